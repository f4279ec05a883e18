/*
 * Describes one patrol point, with pointAddress filled by Gson from the JSON key pointAddr. It
 * implements Parcelable so Android components can pass it on. writeToParcel and the Parcel
 * constructor, reached through CREATOR, must handle the six fields in the same order.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatrolPoint(
        val pointId: String?,
        val pointName: String?,
        val pointCode: String?,
        @SerializedName("pointAddr")
        val pointAddress: String?,
        val routeCount: Long,
        val dealUser: String?
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because swapping two readString calls would
     * silently swap those fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointId)
        parcel.writeString(pointName)
        parcel.writeString(pointCode)
        parcel.writeString(pointAddress)
        parcel.writeLong(routeCount)
        parcel.writeString(dealUser)
    }

    /**
     * Nothing here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatrolPoint> {
        override fun createFromParcel(parcel: Parcel): PatrolPoint {
            return PatrolPoint(parcel)
        }

        override fun newArray(size: Int): Array<PatrolPoint?> {
            return arrayOfNulls(size)
        }
    }
}
