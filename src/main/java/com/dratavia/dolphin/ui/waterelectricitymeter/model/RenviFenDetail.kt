/*
 * Holds one meter's previous and current readings with their months and a total.
 */
package com.dratavia.dolphin.ui.waterelectricitymeter.model

data class RenviFenDetail(
    val meterId: String?,
    val powerNum: String?,
    val currentMonth: String?,
    val currentNum: String?,
    val preMonth: String?,
    val preNum: String?,
    val total: String?
)
