/*
 * Holds a named plan with its dealUser and a list of Detail items, parcelled in field order so it
 * can be passed between Android components.
 */
package com.dratavia.dolphin.ui.patrol.model

import android.os.Parcel
import android.os.Parcelable

data class Plan(
        val dealUser: String?,
        val details: List<Detail>?,
        val planName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(Detail),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealUser)
        // Writes each Detail without its class name, so the reading side must supply Detail's
        // creator, as the Parcel constructor does.
        parcel.writeTypedList(details)
        parcel.writeString(planName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
