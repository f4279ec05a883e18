package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * One maintenance follow-up (v1/maintenance/record/list). status: a MaintenanceStatus value;
 * result: a MaintenanceResult code. Passed as the "maintenance" extra of the follow-up form.
 */
data class Maintenance(
    val id: String?,
    val deviceName: String?,
    val buildingName: String?,
    val floorName: String?,
    val deviceAddr: String?,
    val startTime: Long,
    val endTime: Long,
    val dealUserName: String?,
    val status: Int,
    val result: String?,
    val recordTime: Long
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceName)
        parcel.writeString(buildingName)
        parcel.writeString(floorName)
        parcel.writeString(deviceAddr)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(dealUserName)
        parcel.writeInt(status)
        parcel.writeString(result)
        parcel.writeLong(recordTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Maintenance> {
        override fun createFromParcel(parcel: Parcel): Maintenance = Maintenance(parcel)

        override fun newArray(size: Int): Array<Maintenance?> = arrayOfNulls(size)
    }
}
