/*
 * Holds one device's identity and location as six nullable strings and implements Parcelable, so
 * the device can be passed between Android components in an Intent or Bundle.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceDevice(
    val id: String?,
    val deviceName: String?,
    val deviceCode: String?,
    val buildingName: String?,
    val floorName:String?,
    val deviceAddr:String?
):Parcelable{
    /**
     * Reads the six strings in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields. Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceName)
        parcel.writeString(deviceCode)
        parcel.writeString(buildingName)
        parcel.writeString(floorName)
        parcel.writeString(deviceAddr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceDevice> {
        override fun createFromParcel(parcel: Parcel): MaintenanceDevice {
            return MaintenanceDevice(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceDevice?> {
            return arrayOfNulls(size)
        }
    }


}
