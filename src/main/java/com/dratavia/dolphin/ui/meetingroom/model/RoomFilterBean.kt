package com.dratavia.dolphin.ui.meetingroom.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The room filter handed to and back from MeetingRoomFilterActivity. startTime and endTime are a
 * date followed by a three-character half-day marker (" 上午" or " 下午").
 */
data class RoomFilterBean(
    var startTime: String? = null,
    var endTime: String? = null,
    var participants: String? = "",
    var deviceFlag: Boolean? = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(participants)
        parcel.writeInt(if (deviceFlag == true) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomFilterBean> {
        override fun createFromParcel(parcel: Parcel) = RoomFilterBean(parcel)
        override fun newArray(size: Int): Array<RoomFilterBean?> = arrayOfNulls(size)
    }
}
