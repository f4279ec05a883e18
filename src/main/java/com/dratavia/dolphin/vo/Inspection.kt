package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * One inspection task row (v1/inspection/page, v1/inspection/detail/devicePage). status: 10 not
 * started, 20 overdue, 30 done, 50 waiting; isWork "0" is a normal result. Passed as the "detail"
 * extra of the random inspection detail screen.
 */
data class Inspection(
    val id: String?,
    val deviceId: String?,
    val deviceName: String?,
    val deviceCode: String?,
    val startTime: Long?,
    val endTime: Long?,
    val dealUser: String?,
    val inspectionPeriod: String?,
    val buildingName: String?,
    val floorName: String?,
    val deviceAddr: String?,
    val status: Int?,
    val isWork: String?,
    val recordTime: Long?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(deviceCode)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeString(dealUser)
        parcel.writeString(inspectionPeriod)
        parcel.writeString(buildingName)
        parcel.writeString(floorName)
        parcel.writeString(deviceAddr)
        parcel.writeValue(status)
        parcel.writeString(isWork)
        parcel.writeValue(recordTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Inspection> {
        override fun createFromParcel(parcel: Parcel): Inspection = Inspection(parcel)

        override fun newArray(size: Int): Array<Inspection?> = arrayOfNulls(size)
    }
}
