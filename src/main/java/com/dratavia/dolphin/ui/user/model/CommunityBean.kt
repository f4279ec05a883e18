/*
 * Parcelable data class that carries a community's name, id and open flag through a Parcel;
 * writeToParcel and the Parcel constructor must agree on field order.
 */
package com.dratavia.dolphin.ui.user.model

import android.os.Parcel
import android.os.Parcelable

data class CommunityBean(
    var communityName: String? = null,
    var communityId: String? = null,
    val isOpen: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; changing one order without the other misreads
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityName)
        parcel.writeString(communityId)
        // The flag is written as byte 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable looks up this field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CommunityBean> {
        override fun createFromParcel(parcel: Parcel): CommunityBean {
            return CommunityBean(parcel)
        }

        override fun newArray(size: Int): Array<CommunityBean?> {
            return arrayOfNulls(size)
        }
    }

}
