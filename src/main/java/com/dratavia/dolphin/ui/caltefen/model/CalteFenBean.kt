package com.dratavia.dolphin.ui.caltefen.model

/**
 * Data class, so equality compares all five fields; only alarmTime is non-nullable.
 */
data class CalteFenBean(
    val id: String?,//警报id
    val algoName: String?,//警报名称
    val alarmTime: Long,//报警时间
    val alarmAddress: String?,//报警地址
    val status: String?//状态
)
