/*
 * Carries one notice list entry and lets it travel between Android components in a Parcel.
 * writeToParcel writes the nine fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR gives the platform a way to rebuild single instances and arrays.
 */
package com.dratavia.dolphin.ui.notice.model

import android.os.Parcel
import android.os.Parcelable

/**通告列表Bean
 **/
data class NoticeListBean(
                          var messageType:String? = null,
                          var path: String? = null,
                          var id: String? = null,
                          var title: String? = null,
                          var content: String? = "",
                          var url: String? = null,
                          var createTime: Long = 0,
                          var status: String? = "0",
                          var button: String? = ""
) : Parcelable {
  /**
   * The read order must match writeToParcel exactly; a string written as null comes back as null,
   * so defaults such as status "0" are not restored here.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(messageType)
    parcel.writeString(path)
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(content)
    parcel.writeString(url)
    parcel.writeLong(createTime)
    parcel.writeString(status)
    parcel.writeString(button)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are listed by hand here, so any new property must also be added to this string.
   */
  override fun toString(): String {
    return "NoticeListBean(messageType=$messageType, path=$path, id=$id, title=$title, content=$content, url=$url, createTime=$createTime, status=$status, button=$button)"
  }

  companion object CREATOR : Parcelable.Creator<NoticeListBean> {
    override fun createFromParcel(parcel: Parcel): NoticeListBean {
      return NoticeListBean(parcel)
    }

    override fun newArray(size: Int): Array<NoticeListBean?> {
      return arrayOfNulls(size)
    }
  }
}
