package com.dratavia.dolphin.vo

/**
 * 领奖地区域
 */
data class AreaInfo(
    val code: String?,
    val name: String?,
    val value: String?
)
