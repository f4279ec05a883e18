package com.dratavia.dolphin.vo

/**
 * Full view of one maintenance record. result is an Int here, while MaintenanceRecord and
 * MaintenanceRequest carry it as a code string.
 */
data class MaintenanceDetail(
    val id: String,               // ID
    val deviceName: String,       // 设备名称
    val buildingName:String,      //栋-楼层
    val floorName:String,  //楼层
    val deviceAddr:String,        //设备地址
    val startTime: Long,
    val endTime: Long,
    val dealUserName: String,     //处理人
    val dealUserPhone: String,    //处理人电话
    val maintenanceUserName:String, //维保人
    val recordTime:Long,            //维保时间
    val maintenancePhone:String,    //维保人电话
    val recordContent:String,       //维保内容
    val pictures:List<Picture>,     //图片
    val result:Int                  //维保结果
)
