/*
 * Holds one date's forenoon and afternoon slot states, each paired with its own flag.
 */
package com.dratavia.dolphin.ui.meetingroom.model

class MeetingCalendarBean(
        var date: String = "",
        var forenoon: MeetingCalendarStateBean? = null,
        var forenoonFlag: Boolean = false,
        var afternoon: MeetingCalendarStateBean? = null,
        var afternoonFlag: Boolean = false
)
