/*
 * One charging channel on a pile. Start time, end time and order number may be absent, and
 * chargeStatus is a plain integer.
 */
package com.dratavia.dolphin.ui.charge.model

class ChargingChannelDetailBean(
        var id: String,
        var pileName: String,
        var pileId: String,
        var channelName: String,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var orderNumber: String? = null,
        var chargeStatus: Int,
        var address: String
)
