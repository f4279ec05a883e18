/*
 * Lets a name and id travel between Android components by writing them to a Parcel and rebuilding
 * them from it.
 */
package com.dratavia.dolphin.ui.phonebook.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneRouteBean(val name: String? = null, val id: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name then id must match the read order in the Parcel constructor, or the two fields come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    /**
     * Android finds this object by the name CREATOR when unparcelling instances.
     */
    companion object CREATOR : Parcelable.Creator<PhoneRouteBean> {
        override fun createFromParcel(parcel: Parcel): PhoneRouteBean {
            return PhoneRouteBean(parcel)
        }

        override fun newArray(size: Int): Array<PhoneRouteBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null written by writeToParcel reads back as null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )
}
