/*
 * Represents one row of a meeting order list and derives what the row shows: a status label, a
 * status color resource, a fee string and the booked time span. The label and the color both come
 * from orderStatus, so a code missing from either map shows an empty label or colorText.
 */
package com.dratavia.dolphin.ui.user.model

import com.dratavia.dolphin.rg.R

import app.util.DateUtil

data class MeetingOrderListBean(
    var address: String,
    var endDate: Long,
    var endPeriod: String,
    var id: String,
    var orderFee: String,
    var orderNum: String,
    var orderStatus: String,
    var meetingName: String,
    var startDate: Long,
    var startPeriod: String
) {

    /**
     * orderStatus 类型
     *
     * 1:待审核
     * 2：审核通过
     * 3：审核未通过
     * 4：审核超时
     * 5：待支付
     * 6：已支付
     * 7：支付失败
     * 8：待使用
     * 9：使用中
     * 10：已结束
     * 11: 已取消
     * */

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
     * Returns a color resource id, not a resolved color, and falls back to R.color.colorText for
     * unknown codes.
     */
    fun getStatusColor(): Int {
        return when (orderStatus) {
            "1" -> R.color.colorStateWait
            "2" -> R.color.colorGreen
            "3" -> R.color.colorStateWait
            "4" -> R.color.colorStateWait
            "5" -> R.color.colorStateWait
            "6" -> R.color.colorText
            "7" -> R.color.colorStateWait
            "8" -> R.color.colorGreen
            "9" -> R.color.colorAccent
            "10" -> R.color.colorText
            "11" -> R.color.colorTextHint
            "12" -> R.color.colorGreen
            else -> R.color.colorText
        }
    }

    fun getFee() =
        "$orderFee" + "元"

    /**
     * 预约的会议室时间
     * */
    fun getDuration(): String {
        val startDateStr = DateUtil.formatDate(startDate)
        // Only period "1" gives the morning label; any other value, including an empty string,
        // gives the afternoon label.
        val startPeriodStr = if (startPeriod == "1") {
            "上午"
        } else {
            "下午"
        }
        val endDateStr = DateUtil.formatDate(endDate)
        val endPeriodStr = if (endPeriod == "1") {
            "上午"
        } else {
            "下午"
        }
        // Same date and same period gives "date 上午", same date with periods "1" then "2" gives
        // "date 上午 - 下午", and different dates give "date 上午 - date 下午".
        return if (startDateStr == endDateStr && startPeriodStr == endPeriodStr) {
            "$startDateStr $startPeriodStr"
        } else {
            if (startDateStr == endDateStr && startPeriodStr != endPeriodStr) {
                "$startDateStr $startPeriodStr - $endPeriodStr"
            } else {
                "$startDateStr $startPeriodStr - $endDateStr $endPeriodStr"
            }
        }
    }


}
