package com.dratavia.dolphin.vo

/**
 * One key item of a patrol point record: its content text, and the work order raised for it, if any.
 */
data class MainPoint(
    val contentId: String?,
    val content: String?,
    val workOrderId: String?
)
