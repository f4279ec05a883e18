/*
 * Carries one park activity and turns its integer status into display values taken from
 * ActivityStatus. Each of the three getters matches status against the codes of five
 * ActivityStatus entries and returns that entry's value.
 */
package com.dratavia.dolphin.vo

import app.model.ActivityStatus

data class ParkActivity(
        val id: String?,
        val img: String?,
        val publishTime: Long,
        val title: String?,
        val status: Int,
        val content: String?
) {
    // Unknown statuses fall back to Enroll
    fun getColor(): Int {
        // Branches are checked top to bottom, so if two entries ever shared a status code the
        // earlier one would win.
        return when (status) {
            ActivityStatus.Enroll.status -> ActivityStatus.Enroll.color
            ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.color
            ActivityStatus.InProgress.status -> ActivityStatus.InProgress.color
            ActivityStatus.End.status -> ActivityStatus.End.color
            ActivityStatus.Cancel.status -> ActivityStatus.Cancel.color
            else -> ActivityStatus.Enroll.color
        }
    }

    /**
     * Matches the same way as getColor, with the same Enroll fallback, and returns the entry's
     * desc.
     */
    fun getDesc(): Int {
        return when (status) {
            ActivityStatus.Enroll.status -> ActivityStatus.Enroll.desc
            ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.desc
            ActivityStatus.InProgress.status -> ActivityStatus.InProgress.desc
            ActivityStatus.End.status -> ActivityStatus.End.desc
            ActivityStatus.Cancel.status -> ActivityStatus.Cancel.desc
            else -> ActivityStatus.Enroll.desc
        }
    }

    /**
     * Keep these five branches in step with the other two getters so that a status always resolves
     * to one entry.
     */
    fun getDrawable(): Int {
        return when (status) {
            ActivityStatus.Enroll.status -> ActivityStatus.Enroll.background
            ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.background
            ActivityStatus.InProgress.status -> ActivityStatus.InProgress.background
            ActivityStatus.End.status -> ActivityStatus.End.background
            ActivityStatus.Cancel.status -> ActivityStatus.Cancel.background
            else -> ActivityStatus.Enroll.background
        }
    }
}
