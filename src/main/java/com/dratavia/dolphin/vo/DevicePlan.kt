package com.dratavia.dolphin.vo

/**
 * One inspection plan of a device (v1/inspection/detail/home/{deviceId}/{type}).
 */
data class DevicePlan(
    val id: String,
    val deviceName: String?,
    val recordType: Int?,
    val dealUser: String?,
    val inspectionPeriod: String?,
    val buildingName: String?,
    val floorName: String?,
    val deviceAddr: String?
)
