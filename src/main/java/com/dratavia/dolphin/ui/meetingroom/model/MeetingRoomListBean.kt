package com.dratavia.dolphin.ui.meetingroom.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One bookable meeting room from listMeetingRooms. feeRule "1" means free of charge; otherwise
 * price is charged per half-day.
 */
data class MeetingRoomListBean(
    var id: String? = null,
    var name: String? = null,
    var fileUrl: String? = null,
    var capacity: String? = null,
    var area: String? = null,
    var feeRule: String? = null,
    var price: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, name, fileUrl, capacity, area, feeRule, price).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeetingRoomListBean> {
        override fun createFromParcel(parcel: Parcel) = MeetingRoomListBean(parcel)
        override fun newArray(size: Int): Array<MeetingRoomListBean?> = arrayOfNulls(size)
    }
}
