/*
 * Carries one patrol point's address, building, community, floor and type values, its content
 * strings and a nested Statistics, and lets the whole object travel between Android components as
 * a Parcel. The Parcel constructor and writeToParcel must handle the fields in the same order, and
 * CREATOR rebuilds each instance through that constructor.
 */
package com.dratavia.dolphin.ui.patrol.model

import android.os.Parcel
import android.os.Parcelable

data class PatrolPointDetailBean(
        val buildingAddr: String?,
        val buildingId: String?,
        val communityId: String?,
        val contents: List<String>?,
        val floorId: String?,
        val patrolType: String?,
        val pointAddr: String?,
        val pointName: String?,
        val statistics: Statistics?
) : Parcelable {
  /**
   * Reads the fields in exactly the order writeToParcel writes them; a null contents list comes
   * back as null, and Statistics is rebuilt through its own CREATOR.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(Statistics::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(buildingAddr)
    parcel.writeString(buildingId)
    parcel.writeString(communityId)
    parcel.writeStringList(contents)
    parcel.writeString(floorId)
    parcel.writeString(patrolType)
    parcel.writeString(pointAddr)
    parcel.writeString(pointName)
    parcel.writeParcelable(statistics, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PatrolPointDetailBean> {
    override fun createFromParcel(parcel: Parcel): PatrolPointDetailBean {
      return PatrolPointDetailBean(parcel)
    }

    override fun newArray(size: Int): Array<PatrolPointDetailBean?> {
      return arrayOfNulls(size)
    }
  }
}
