/*
 * Read-only patrol plan summary: name, type, order flag, time span and statistics.
 */
package com.dratavia.dolphin.ui.patrol.model

class PatrolPlanDetailBean(
    val endTime: Long,
    val planName: String?,
    val planType: String?,
    val isOrder: String?,
    val startTime: Long,
    val statistics: Statistics?
)
