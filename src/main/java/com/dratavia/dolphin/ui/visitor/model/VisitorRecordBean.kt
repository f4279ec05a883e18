/*
 * Immutable visitor record that can be sent in a Parcel and builds a display name with a Chinese
 * honorific.
 */
package com.dratavia.dolphin.ui.visitor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 访客记录
 * */
data class VisitorRecordBean(
    val cutImage: String? = null,
    val id: String? = null,
    val realName: String? = null,
    val sex: String? = null,
    val subOrgName: String? = null,
    val visitStartTime: String? = null
) : Parcelable {

    /**
     * Only "F" gives 女士; any other sex, including null, gives 先生, and a null realName prints as
     * "null", so sex null and realName null give "null 先生".
     */
    val nameSex: String
        get() {
            if (sex == "F")
                return "$realName 女士"
            return "$realName 先生"
        }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; changing one order
     * without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cutImage)
        parcel.writeString(id)
        parcel.writeString(realName)
        parcel.writeString(sex)
        parcel.writeString(subOrgName)
        parcel.writeString(visitStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorRecordBean> {
        override fun createFromParcel(parcel: Parcel): VisitorRecordBean {
            return VisitorRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitorRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
