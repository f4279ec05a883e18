package com.dratavia.dolphin.vo

/**
 * 筛选菜单实体
 */
data class FilterMenu(
    val name: String?,
    val category: String?,
    val types: List<ChildMenu>?
)
