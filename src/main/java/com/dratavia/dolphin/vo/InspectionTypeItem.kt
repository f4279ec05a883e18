package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A device item of an inspection type: its tab title and the orderType/deviceType query values.
 * Passed as the "item" extra of the random inspection search.
 */
data class InspectionTypeItem(
    val deviceName: String?,
    val orderType: String,
    val deviceType: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceName)
        parcel.writeString(orderType)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InspectionTypeItem> {
        override fun createFromParcel(parcel: Parcel): InspectionTypeItem = InspectionTypeItem(parcel)

        override fun newArray(size: Int): Array<InspectionTypeItem?> = arrayOfNulls(size)
    }
}
