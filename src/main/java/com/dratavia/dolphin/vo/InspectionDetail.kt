package com.dratavia.dolphin.vo

/**
 * One inspection with its record (v1/inspection/{id}, v1/inspection/detail/recordManager/{recordId}).
 * recordPic is a comma-joined list of picture URLs; recordType 2 is a random inspection.
 */
data class InspectionDetail(
    val id: String?,
    val deviceId: String,
    val deviceName: String?,
    val deviceCode: String?,
    val startTime: Long,
    val endTime: Long,
    val recordTime: Long,
    val status: Int,
    val inspectionPeriod: String?,
    val buildingName: String?,
    val floorName: String?,
    val deviceAddr: String?,
    val dealUser: String?,
    val telPhone: String?,
    val recordContent: String?,
    val recordPic: String?,
    val recordType: Int?,
    val isWork: String?
)
