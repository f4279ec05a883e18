/*
 * Lists the follow-up states of a maintenance task, each with a numeric code (spaced by ten) and a
 * display label.
 */
package com.dratavia.dolphin.vo

enum class MaintenanceStatus(val status:Int,val desc:String) {
    NotStarted(10,"待跟进"),       //待跟进
    OverTime(20,"超时未跟进"),    //超时未跟进
    Finished(30,"已跟进"),         //已跟进
    Interrupted(40,"已终止"),      //已终止
    Executing(50,"执行中")         //执行中
}
