/*
 * Holds one patrol detail as a Parcelable, with a background drawable chosen from its status.
 * writeToParcel and the Parcel constructor use the same field order: end time, start time,
 * statistics, status, plan detail id. Reordering one side without the other corrupts unparcelling.
 */
package com.dratavia.dolphin.ui.patrol.model

import android.os.Parcel
import android.os.Parcelable
import com.dratavia.dolphin.rg.R

data class Detail(
    val endTime: Long,
    val startTime: Long,
    val statistics: Statistics?,
    val status: String?,
    val planDetailId:String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; statistics is read with the class
     * loader of Statistics.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readParcelable(Statistics::class.java.classLoader),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Status "1" gives blue and "2" gives orange. A null status or any other value, for example
     * "3", keeps gray.
     */
    val statusBackground: Int
        get() {
            var bg = R.drawable.bg_patrol_point_gray
            status?.let {
                when (it) {
                    "1" -> bg = R.drawable.bg_patrol_point_blue
                    "2" -> bg = R.drawable.bg_patrol_point_orange
                }
            }
            return bg
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(endTime)
        parcel.writeLong(startTime)
        parcel.writeParcelable(statistics, flags)
        parcel.writeString(status)
        parcel.writeString(planDetailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

}
