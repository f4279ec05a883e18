package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 扫码得到的设备信息: 报修单据按它预填工单类型、报修类型、位置和设备; isRecord 表示近期已报修.
 * Passed between screens as the "device" extra.
 */
data class DeviceInfo(
    val id: String?,
    val deviceName: String?,
    val deviceAddr: String?,
    val buildingId: String?,
    val floorId: String?,
    val orderType: String?,
    val requestType: String?,
    val requestValue: String?,
    val isRecord: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(deviceName)
        dest.writeString(deviceAddr)
        dest.writeString(buildingId)
        dest.writeString(floorId)
        dest.writeString(orderType)
        dest.writeString(requestType)
        dest.writeString(requestValue)
        dest.writeInt(if (isRecord) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceInfo> {
            override fun createFromParcel(source: Parcel) = DeviceInfo(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<DeviceInfo>(size)
        }
    }
}
