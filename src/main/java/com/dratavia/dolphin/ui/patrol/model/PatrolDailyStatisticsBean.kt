/*
 * One day's patrol plans together with their combined statistics; either may be null.
 */
package com.dratavia.dolphin.ui.patrol.model

data class PatrolDailyStatisticsBean(
    val plans: List<Plan>?,
    val statistics: Statistics?
)
