package com.dratavia.dolphin.vo

/**
 * A device as its home page shows it (v1/inspection/detail/homeDevice/{deviceId}).
 */
data class DeviceBean(
    val id: String?,
    val deviceName: String?,
    val deviceCode: String?,
    val buildingName: String?,
    val floorName: String?,
    val deviceAddr: String?
)
