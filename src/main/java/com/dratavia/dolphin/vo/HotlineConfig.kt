package com.dratavia.dolphin.vo

/**
 * 热线配置
 */
data class HotlineConfig(
    val phone: String?,
    val serviceAddress: String?,
    val serviceEndTime: Long,
    val serviceInfo: String?,
    val serviceStartTime: Long
)
