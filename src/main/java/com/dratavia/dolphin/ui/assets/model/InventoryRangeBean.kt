package com.dratavia.dolphin.ui.assets.model

/**
 * @Description:     盘点范围
 */
class InventoryRangeBean(
    val startTime: String = "",
    val endTime: String = "",
    val typeName: String = "",
    val departmentName: String = "",
    val position: String = ""
)
