/*
 * Plain device report data with name, location fields and an Int workCount.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

class ReportInfoBean(
    val deviceName: String,
    val deviceCode: String,
    val buildingName: String,
    val floorName: String,
    val deviceAddr: String,
    val workCount: Int
)
