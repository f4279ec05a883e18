/*
 * Holds a service type's id, thumbnail and type name, and implements Parcelable so it can be
 * written to an Android Parcel and rebuilt from one.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

data class ServiceType(val id: String?,
                       val thumbnail: String?,
                       val typeName: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    companion object CREATOR : Parcelable.Creator<ServiceType> {
        override fun createFromParcel(parcel: Parcel): ServiceType {
            return ServiceType(parcel)
        }

        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them, so changing either
     * order would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
