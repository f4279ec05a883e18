package com.dratavia.dolphin.ui.meetingroom.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A meeting-room booking being filled in and sent with createMeetingOrder. Dates are
 * "yyyy-MM-dd"; a period is "1" for the morning and "2" for the afternoon. isProjection is "1"
 * when a projector is needed.
 */
data class MeetingOrderBean(
    var meetingRoomId: String? = null,
    var resourceName: String? = null,
    var price: String? = null,
    var meetingTheme: String? = null,
    var reserveNum: String? = null,
    var startDate: String? = null,
    var startPeriod: String? = null,
    var endDate: String? = null,
    var endPeriod: String? = null,
    var remark: String? = null,
    var isProjection: String? = null,
    var timeLength: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(
            meetingRoomId, resourceName, price, meetingTheme, reserveNum, startDate, startPeriod,
            endDate, endPeriod, remark, isProjection, timeLength
        ).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeetingOrderBean> {
        override fun createFromParcel(parcel: Parcel) = MeetingOrderBean(parcel)
        override fun newArray(size: Int): Array<MeetingOrderBean?> = arrayOfNulls(size)
    }
}
