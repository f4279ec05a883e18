/*
 * Calendar day cell whose background and text colour depend on whether it is selected, its weekday
 * label and whether its date is today.
 */
package com.dratavia.dolphin.ui.patrol.model

import com.dratavia.dolphin.rg.R
import java.util.TimeZone

data class MonthDayBean(val date: Long, var isChoose: Boolean = false, val weekday: String?, val monthDay: String?) {

    val drawable: Int
        get() = if (isChoose) R.drawable.bg_choose_calendar else R.drawable.bg_unchoose_calendar

    val patrolCalendarColor: Int
        get() {
            return if (isChoose) {
                R.color.white
            } else {
                // The weekday labels "日" and "六" take the hint colour even when their date is
                // today.
                when (weekday) {
                    "日", "六" -> R.color.colorTextHint
                    else -> {
                        // start of today in the default time zone
                        val currentTimeMillis = System.currentTimeMillis()
                        // Removes the time elapsed since local midnight. For example, with
                        // rawOffset 28800000 and now 57600000: (57600000+28800000)%86400000 = 0,
                        // so today = 57600000. rawOffset ignores daylight saving.
                        val today = currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().rawOffset) % 86400000L
                        if (date == today) R.color.colorAccent else R.color.colorText
                    }
                }
            }
        }
}
