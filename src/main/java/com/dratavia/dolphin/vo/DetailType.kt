package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A policy type: passed to the policy list as the "type" extra.
 */
data class DetailType(val id: String?,
                      val thumbnail: String?,
                      val typeName: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    companion object CREATOR : Parcelable.Creator<DetailType> {
        override fun createFromParcel(parcel: Parcel): DetailType {
            return DetailType(parcel)
        }

        override fun newArray(size: Int): Array<DetailType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
