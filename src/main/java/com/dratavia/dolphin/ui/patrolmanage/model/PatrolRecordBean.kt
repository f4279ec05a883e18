/*
 * Holds one patrol record and maps its string status code to display text, a text color resource
 * and a background drawable resource; for example status "50" yields "超时", colorRecord and
 * bg_patrol_point_time_out.
 */
package com.dratavia.dolphin.ui.patrolmanage.model

import com.dratavia.dolphin.rg.R

class PatrolRecordBean(
        val factUser:String?,
        val pointRecordId:String?,
        val recordTime:Long,  //巡更时间
        val status:String //异常，超时，漏巡，正常(-1:异常，10:超时打点，20：打点，60：正常,40:漏巡,50:超时)
){
    /**
     * Any code not listed, including null-like or new codes, gives an empty string.
     */
    fun getStatusText(): String {
        return when(status){
            "-1"->"异常"
            "10"->"超时打点"
            "20"->"打点"
            "60"->"正常"
            "40"->"漏巡"
            "50"->"超时"
            else->""
        }
    }
    /**
     * Only "60" and "50" get their own colors; every other code, including "-1", "40", "20" and
     * "10", shares colorStateWait.
     */
    fun getStatusTextColor(): Int {
        return when(status){
            "60"->R.color.colorGreen
            "50"->R.color.colorRecord
            else->R.color.colorStateWait
        }
    }

    /**
     * An unknown code falls back to the same abnormal drawable as "-1".
     */
    fun getStatusDrawable(): Int {
        return when(status){
            "60"->R.drawable.bg_patrol_point_normal
            "50"->R.drawable.bg_patrol_point_time_out
            "40"->R.drawable.bg_patrol_point_missing
            "20"->R.drawable.bg_dot_normal
            "10"->R.drawable.bg_dot_over_time
            "-1"->R.drawable.bg_patrol_point_abnormal
            else->R.drawable.bg_patrol_point_abnormal
        }
    }
}
