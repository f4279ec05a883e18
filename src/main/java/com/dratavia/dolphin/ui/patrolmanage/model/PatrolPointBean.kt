/*
 * Carries one patrol point's fields between Android components through a Parcel. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them, and the
 * CREATOR companion is what the platform calls to rebuild an instance or allocate an array of
 * them.
 */
package com.dratavia.dolphin.ui.patrolmanage.model

import android.os.Parcel
import android.os.Parcelable

data class PatrolPointBean(
        val buildingAddr: String?,//小区名称
        val pointId: String?,
        val lastDealUser: String?,
        val lastRecordTime: Long,//最后一次巡更时间
        val patrolType: String?,//巡逻类型
        val pointAddr: String?,//巡逻位置
        val pointName: String?//巡逻点名称
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel (three strings, a long, three strings); changing
     * one order without the other silently shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buildingAddr)
        parcel.writeString(pointId)
        parcel.writeString(lastDealUser)
        // lastRecordTime is a non-null Long, so it is written as a primitive long rather than a
        // nullable string.
        parcel.writeLong(lastRecordTime)
        parcel.writeString(patrolType)
        parcel.writeString(pointAddr)
        parcel.writeString(pointName)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookup requires a static member named CREATOR, which is why the companion object
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PatrolPointBean> {
        override fun createFromParcel(parcel: Parcel): PatrolPointBean {
            return PatrolPointBean(parcel)
        }

        override fun newArray(size: Int): Array<PatrolPointBean?> {
            return arrayOfNulls(size)
        }
    }


}
