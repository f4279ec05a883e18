/*
 * Holds one charging pile's summary for a list entry, with freeNum as the count of free guns.
 */
package com.dratavia.dolphin.ui.charge.model

data class ChargingPileListBean(
        var id: String?, // 设备id
        var pileName: String?, // 设备名称
        var freeNum: Int, // 空闲枪数量
        var fee: String? = null, // 费用
        var feeRule: String?, // 收费规则
        var address: String?,
        var outDeviceId: String? // 扩展设备id
)
