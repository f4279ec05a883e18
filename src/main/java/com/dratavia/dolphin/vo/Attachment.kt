/*
 * Holds an attachment's name and URL, both nullable, and makes it Parcelable so it can pass
 * through an Android Parcel.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

data class Attachment(val name: String?, val url: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The fields are written in the same order the Parcel constructor reads them; changing the
     * order on one side only swaps name and url.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
