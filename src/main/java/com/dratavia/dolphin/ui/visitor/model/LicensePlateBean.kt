/*
 * Holds one plate's area code and number as a Parcelable so it can pass between Android
 * components; the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.dratavia.dolphin.ui.visitor.model

import android.os.Parcel
import android.os.Parcelable

class LicensePlateBean(
    var areaCode: String? = "",
    var licensePlate: String? = ""
) : Parcelable {

    /**
     * Reads both strings in the order writeToParcel wrote them, so swapping either side swaps
     * areaCode and licensePlate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(licensePlate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LicensePlateBean> {
        override fun createFromParcel(parcel: Parcel): LicensePlateBean {
            return LicensePlateBean(parcel)
        }

        override fun newArray(size: Int): Array<LicensePlateBean?> {
            return arrayOfNulls(size)
        }
    }

}
