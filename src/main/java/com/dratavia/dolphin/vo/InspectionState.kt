package com.dratavia.dolphin.vo

/**
 * A status tab of the inspection lists: its title and the status code sent as "status".
 */
data class InspectionState(
    val name: String,
    val state: Int
)
