/*
 * Holds one inspection plan that can be passed between Android components as a Parcelable. Getters
 * turn the inspectionPeriod and recordType codes into display labels and build a progress string
 * from the two counts. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

import android.os.Parcel
import android.os.Parcelable

data class InspectionPlanBean(
    val dealUser: String?,
    val deviceName: String?,
    val endTime: Long,
    val id: String?,
    val inspectionPeriod: String?,
    val startTime: Long,
    val inspectionCount: Int,
    val recordCount: Int,
    val recordTime: String?,
    val recordType: String?
) : Parcelable {
    /**
     * Codes "0" to "3" map to fixed labels; null or any other code yields an empty string.
     */
    val inspectionPeriodText
        get() = when (inspectionPeriod) {
            "0" -> "年检"
            "1" -> "月检"
            "2" -> "周检"
            "3" -> "日检"
            else -> ""
        }

    /**
     * Only "0", "1" and "2" have labels; anything else, null included, gives an empty string.
     */
    val inspectionType
        get() = when (recordType) {
            "0" -> "日常巡检"
            "1" -> "过保巡检"
            "2" -> "随机巡检"
            else -> ""
        }

    /**
     * Example: recordCount 2 and inspectionCount 5 give "2/5 ", with a trailing space.
     */
    val times get() = "$recordCount/$inspectionCount "

    /**
     * Reads must match writeToParcel in order and type, or later fields receive shifted values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealUser)
        parcel.writeString(deviceName)
        parcel.writeLong(endTime)
        parcel.writeString(id)
        parcel.writeString(inspectionPeriod)
        parcel.writeLong(startTime)
        parcel.writeInt(inspectionCount)
        parcel.writeInt(recordCount)
        parcel.writeString(recordTime)
        parcel.writeString(recordType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InspectionPlanBean> {
        override fun createFromParcel(parcel: Parcel): InspectionPlanBean {
            return InspectionPlanBean(parcel)
        }

        override fun newArray(size: Int): Array<InspectionPlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
