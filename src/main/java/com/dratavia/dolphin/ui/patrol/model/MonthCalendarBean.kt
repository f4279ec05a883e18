/*
 * Mutable holder that pairs a month label with its day entries, each optionally dated.
 */
package com.dratavia.dolphin.ui.patrol.model

class MonthCalendarBean(var month: String? = null,
                        var list: List<MonthDay>? = null) {

    class MonthDay(val day: String? = null, val date: Long? = null)
}
