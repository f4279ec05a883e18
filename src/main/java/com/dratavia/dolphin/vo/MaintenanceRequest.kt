/*
 * Request body for submitting a maintenance record; all values are strings, recordTime included,
 * and recordPics stays null unless pictures are given.
 */
package com.dratavia.dolphin.vo

data class MaintenanceRequest(
    val result: String,                     //维保结果，0未检测，1异常，2正常
    val maintenanceUserName: String,        //维保人
    val maintenancePhone: String,           //维保人电话
    val recordTime: String,                 //维保时间
    val recordContent: String,              //维保内容
    val recordPics: String? = null           //维保图片
)
