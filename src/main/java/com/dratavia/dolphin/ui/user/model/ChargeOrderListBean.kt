/*
 * Charge order row that turns its numeric chargeStatus into label text and a color resource, and
 * its amount into a fee string.
 */
package com.dratavia.dolphin.ui.user.model

import com.dratavia.dolphin.rg.R

data class ChargeOrderListBean constructor(
    var pileName: String?,
    var orderNumber: String?,
    var address: String?,
    var startTime: Long? = 0,
    var endTime: Long? = 0,
    var chargeStatus: Int,
    var amount: String?
) {

    /**
     * Appends 元 to amount, e.g. "12.5" gives "12.5元".
     */
    fun getFee() = "${amount}元"

    /**
     * Codes 0 to 5 map to fixed labels; any other value gives an empty string.
     */
    fun getStatus(): String {
        return when (chargeStatus) {
            0 -> "未知状态"
            1 -> "已预约"
            2 -> "取消预约"
            3 -> "充电中"
            4 -> "充电结束"
            5 -> "充电失败"
            else -> ""
        }
    }

    /**
     * Only 0, 1, 3 and 5 get their own colors; 2, 4 and any other code share colorTextTip.
     */
    fun getStatusColor(): Int {
        return when (chargeStatus) {
            0 -> R.color.colorMaintain
            1 -> R.color.colorAccent
            5 -> R.color.colorStateWait
            3 -> R.color.colorGreen
            else -> {
                R.color.colorTextTip
            }
        }
    }
}
