package com.dratavia.dolphin.ui.checkingin.model

//签到详情
class CheckingInDetailBean(val attendanceRange: String?,   //考勤范围
                           val latitude: String?,   //纬度
                           val longitude: String?,   //经度
                           val offWorkTime: Long?,  //下班时间(时间戳)
                           val startWorkTime: Long?  //上班时间(时间戳)
)
