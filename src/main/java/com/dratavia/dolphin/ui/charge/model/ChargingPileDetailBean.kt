/*
 * Holds one charging pile's details and its channels, and maps each channel's string status code
 * to a background drawable, a label and a color resource for display.
 */
package com.dratavia.dolphin.ui.charge.model

import com.dratavia.dolphin.rg.R

data class ChargingPileDetailBean(
        var id: String?,
        var pileName: String?,
        var pileStatus: String? = "0",
        var fee: String? = null,
        var feeRule: String?,
        var address: String?,
        var pictureUrl: String? = "",
        var remark: String? = "",
        var channelList: List<ChannelBean>? = emptyList()
) {
    /**
     * As an inner class, a channel can only be built from an existing pile instance.
     */
    inner class ChannelBean(
            var channelId: String,
            var channelName: String,
            var channelStatus: String,
            var isChoose: Boolean = false  // 本地使用，用于标记channel是否被选中
    ) {
        /**
         * Only "0" and "2" get their own drawable; any other code, e.g. "3", falls to the occupied
         * background even though getStatusText labels it 未启用.
         */
        fun getBackground(): Int {
            return when (channelStatus) {
                // 0，空闲；1，占用；2，维护中
                "0" -> R.drawable.bg_charging_channel_free
                "2" -> R.drawable.bg_charging_channel_maintain
                else -> R.drawable.bg_charging_channel_occupy
            }
        }


        fun getStatusText(): String {
            return when (channelStatus) {
                // 0，空闲；1，占用；2，维护中；3，未启用
                "0" -> "空闲"
                "1" -> "占用"
                "2" -> "维护中"
                else -> "未启用"
            }
        }

        fun getStatusColor(): Int {
            return when (channelStatus) {
                "0" -> R.color.colorAccent
                "2" -> R.color.colorMaintain
                else -> R.color.colorTextTip
            }
        }
    }
}
