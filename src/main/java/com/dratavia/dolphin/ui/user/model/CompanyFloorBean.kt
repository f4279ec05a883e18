/*
 * Holds an optional floor id and name and makes them Parcelable, so a CompanyFloorBean can be
 * passed through a Parcel and rebuilt by CREATOR.
 */
package com.dratavia.dolphin.ui.user.model

import android.os.Parcel
import android.os.Parcelable

class CompanyFloorBean(val id: String? = null, val name: String? = null) :
    Parcelable {

    /**
     * The strings are read in the order writeToParcel writes them, id then name; changing either
     * order swaps the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyFloorBean> {
        override fun createFromParcel(parcel: Parcel): CompanyFloorBean {
            return CompanyFloorBean(parcel)
        }

        override fun newArray(size: Int): Array<CompanyFloorBean?> {
            return arrayOfNulls(size)
        }
    }
}
