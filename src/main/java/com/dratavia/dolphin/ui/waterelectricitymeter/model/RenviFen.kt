/*
 * Holds the year, month and creation time of one entry.
 */
package com.dratavia.dolphin.ui.waterelectricitymeter.model

data class RenviFen(
    val year: String?,
    val month: String?,
    val createdTime: Long
)
