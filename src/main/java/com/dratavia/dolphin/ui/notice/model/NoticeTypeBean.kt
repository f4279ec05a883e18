/*
 * Holds a notice type summary, with its unread count and latest message, that can be passed in a
 * Parcel. writeToParcel and the Parcel constructor handle seven fields in one shared order, and
 * CREATOR rebuilds instances.
 */
package com.dratavia.dolphin.ui.notice.model

import android.os.Parcel
import android.os.Parcelable

/**
 *未读消息数目和最新一条消息的内容
 */
data class NoticeTypeBean( var type: String? = null,
                           var title: String? = null,
                           var icon: String? = null,
                           var unReadCount:Int=0,
                           var createTime: Long = 0,
                           var typeName: String? = null,
                           var content: String? = null
) : Parcelable {
  /**
   * Reads in writeToParcel's order, with unReadCount as an int and createTime as a long; moving
   * either one would misread every later field.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readLong(),
          parcel.readString(),
          parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(title)
    parcel.writeString(icon)
    parcel.writeInt(unReadCount)
    parcel.writeLong(createTime)
    parcel.writeString(typeName)
    parcel.writeString(content)
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NoticeTypeBean> {
    override fun createFromParcel(parcel: Parcel): NoticeTypeBean {
      return NoticeTypeBean(parcel)
    }

    override fun newArray(size: Int): Array<NoticeTypeBean?> {
      return arrayOfNulls(size)
    }
  }
}
