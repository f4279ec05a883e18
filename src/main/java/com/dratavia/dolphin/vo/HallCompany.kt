package com.dratavia.dolphin.vo

/**
 * 大厅入驻公司实体
 */
data class HallCompany(
    val field: String?,
    val name: String?,
    val id: String?,
    val logo: String?
)
