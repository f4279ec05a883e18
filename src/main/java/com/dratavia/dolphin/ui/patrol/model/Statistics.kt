/*
 * Holds seven nullable strings and makes them parcelable, so PatrolPointDetailBean can carry them
 * through writeParcelable and readParcelable.
 */
package com.dratavia.dolphin.ui.patrol.model

import android.os.Parcel
import android.os.Parcelable

data class Statistics(
        val all: String?,
        val missing: String?,
        val qualified: String?,
        val timeout: String?,
        val surplus: String?,
        val inTime: String?,
        val plan: String?
) : Parcelable {
    /**
     * Reads the seven strings in the same order writeToParcel writes them; swapping two lines on
     * only one side silently swaps those values instead of failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(all)
        parcel.writeString(missing)
        parcel.writeString(qualified)
        parcel.writeString(timeout)
        parcel.writeString(surplus)
        parcel.writeString(inTime)
        parcel.writeString(plan)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * readParcelable looks up this companion by the name CREATOR, so the name must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<Statistics> {
        override fun createFromParcel(parcel: Parcel): Statistics {
            return Statistics(parcel)
        }

        override fun newArray(size: Int): Array<Statistics?> {
            return arrayOfNulls(size)
        }
    }
}
