package com.dratavia.dolphin.vo

/**
 * A device type of the random inspection (v1/inspection/detail/types) and its device items.
 */
data class InspectionType(
    val type: String,
    val content: List<InspectionTypeItem>
)
