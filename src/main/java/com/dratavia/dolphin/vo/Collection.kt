/*
 * Describes a collected item and maps its numeric status and type to Int display values taken from
 * ActivityStatus and CollectionType2 entries. Each getter compares one field against those entries
 * in a fixed order and returns the matching entry's value. Codes that match nothing fall back to
 * the first entry, so they display like Enroll or Flash.
 */
package com.dratavia.dolphin.vo

import app.model.ActivityStatus
import app.model.CollectionType2

/**
 * 收藏
 */
data class Collection(val id: String?, val url: String?, val createTime: Long, val followTime: Long, val status: Int, val thumbnail: String?,
                      val title: String?, val type: Int, val content: String?) {

    /**
     * Returns the background of the ActivityStatus entry whose status equals this item's status.
     * An unknown code yields Enroll's background rather than failing.
     */
    fun getDrawable(): Int {
        return when {
            this.status == ActivityStatus.Enroll.status -> ActivityStatus.Enroll.background
            this.status == ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.background
            this.status == ActivityStatus.InProgress.status -> ActivityStatus.InProgress.background
            this.status == ActivityStatus.End.status -> ActivityStatus.End.background
            this.status == ActivityStatus.Cancel.status -> ActivityStatus.Cancel.background
            else -> ActivityStatus.Enroll.background
        }
    }

    /**
     * Matches on type, not status. An unmatched type falls back to Flash's desc, so a new
     * collection type displays as Flash until a branch is added here.
     */
    fun getTypeDesc(): Int {
        return when {
            this.type == CollectionType2.Flash.type -> CollectionType2.Flash.desc
            this.type == CollectionType2.PartyBuilding.type -> CollectionType2.PartyBuilding.desc
            this.type == CollectionType2.Activity.type -> CollectionType2.Activity.desc
            this.type == CollectionType2.Policy.type -> CollectionType2.Policy.desc
            this.type == CollectionType2.Service.type -> CollectionType2.Service.desc
            else -> CollectionType2.Flash.desc
        }
    }

    /**
     * This is the same status lookup as getDrawable but returns the color. getDrawable, getColor
     * and getDesc must list the same entries, or one item could pair one entry's color with
     * another's background.
     */
    fun getColor(): Int {
        return when {
            this.status == ActivityStatus.Enroll.status -> ActivityStatus.Enroll.color
            this.status == ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.color
            this.status == ActivityStatus.InProgress.status -> ActivityStatus.InProgress.color
            this.status == ActivityStatus.End.status -> ActivityStatus.End.color
            this.status == ActivityStatus.Cancel.status -> ActivityStatus.Cancel.color
            else -> ActivityStatus.Enroll.color
        }
    }

    /**
     * Returns the status description with the same Enroll fallback. If two entries ever shared a
     * status value, the earlier branch would win.
     */
    fun getDesc(): Int {
        return when {
            this.status == ActivityStatus.Enroll.status -> ActivityStatus.Enroll.desc
            this.status == ActivityStatus.EnrollClosed.status -> ActivityStatus.EnrollClosed.desc
            this.status == ActivityStatus.InProgress.status -> ActivityStatus.InProgress.desc
            this.status == ActivityStatus.End.status -> ActivityStatus.End.desc
            this.status == ActivityStatus.Cancel.status -> ActivityStatus.Cancel.desc
            else -> ActivityStatus.Enroll.desc
        }
    }
}
