/*
 * Holds one meeting order's details and turns them into display text. getStatus maps the codes "1"
 * to "12" to Chinese labels, with "2" and "12" giving the same label, and returns an empty string
 * for null or unknown codes.
 */
package com.dratavia.dolphin.ui.user.model

class MeetingOrderDetailBean(
    var applicantName: String?,
    var applicantTel: String?,
    var companyName: String?,
    var endDate: Long,
    var endPeriod: String?,
    var feePrice: String?,
    /*费用规则*/var feeRule: String?,
    var isProjection: String?, //是否需要投屏
    var meetingName: String?,
    var meetingTheme: String?,
    var orderFee: String?,
    var orderNum: String?,
    var orderStatus: String? = "1",
    var remark: String? = "",
    var reserveNum: String?,
    var startDate: Long,
    var startPeriod: String?,
    var enableCancel: Boolean// 是否可以取消
) {

    fun getStatus(): String {
        return when (orderStatus) {
            "1" -> "待审核"
            "2" -> "审核通过"
            "3" -> "审核未通过"
            "4" -> "审核超时"
            "5" -> "待支付"
            "6" -> "已支付"
            "7" -> "支付失败"
            "8" -> "待使用"
            "9" -> "使用中"
            "10" -> "已结束"
            "11" -> "已取消"
            "12" -> "审核通过"
            else -> ""
        }
    }

    /**
     * Kotlin string templates print null as "null", so a null orderFee yields "null元".
     */
    fun getFee() =
        "$orderFee" + "元"

}
