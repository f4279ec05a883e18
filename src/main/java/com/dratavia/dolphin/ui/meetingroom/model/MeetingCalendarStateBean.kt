/*
 * One slot's applicant and company contacts, with whether it is orderable or ordered.
 */
package com.dratavia.dolphin.ui.meetingroom.model

class MeetingCalendarStateBean(
        val applicantName: String?,
        val applicantTel: String?,
        val companyName: String?,
        val enableOrder: Boolean,
        val ordered: Boolean
)
