package com.dratavia.dolphin.vo

/**
 * 表单项
 */
data class FormItem(
    val name: String?,
    val num: String?
)
