package com.dratavia.dolphin.ui.checkingin.model

//考勤
class CheckingInBean {

    var attendanceDate: Long? = null//签到或签退时间(时间戳)
    /**
     * Both fields are nullable and start as null, so readers must handle a missing time or type.
     */
    var type: Int? = null//类型
}
