/*
 * Makes a company type record Parcelable so Android can pass it between components.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

data class CompanyType(val id: String?, val typeName: String?, val thumbnail: String?, val num: Int) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them; reordering either side corrupts
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeName)
        parcel.writeString(thumbnail)
        parcel.writeInt(num)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyType> {
        override fun createFromParcel(parcel: Parcel): CompanyType {
            return CompanyType(parcel)
        }

        /**
         * Returns a null-filled array that the framework then fills.
         */
        override fun newArray(size: Int): Array<CompanyType?> {
            return arrayOfNulls(size)
        }
    }
}
