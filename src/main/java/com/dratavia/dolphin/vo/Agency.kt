package com.dratavia.dolphin.vo

/**
 * 角色
 */
data class Agency(
    val name: String?,
    val id: String?,
    val thumbnail: String?
)
