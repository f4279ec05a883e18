/*
 * Parcelable data class carrying a company's name and its company, building, floor and subsidiary
 * ids through a Parcel. writeToParcel writes five strings and the Parcel constructor reads them
 * back positionally, so both must keep the same order.
 */
package com.dratavia.dolphin.ui.user.model

import android.os.Parcel
import android.os.Parcelable

data class CompanyBean constructor(
    var companyName: String? = null,
    var companyId: String? = null,
    var buildingId: String? = null,
    var floorId: String? = null,
    var subsidiaryId: String? = null
) : Parcelable {
    /**
     * Reads the five strings in write order; readString may return null, which the nullable fields
     * accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(companyId)
        parcel.writeString(buildingId)
        parcel.writeString(floorId)
        parcel.writeString(subsidiaryId)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyBean> {
        override fun createFromParcel(parcel: Parcel): CompanyBean {
            return CompanyBean(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<CompanyBean?> {
            return arrayOfNulls(size)
        }
    }
}
