/*
 * Holds one visitor record that can pass between Android components as a Parcelable, and maps its
 * status to display resources. The Parcel constructor reads the twelve fields in the same order
 * that writeToParcel writes them, so the two must change together. CREATOR rebuilds instances
 * through that constructor. visitorStatus is the only mutable field, and it drives both
 * getStateColor and getStateText.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable
import com.dratavia.dolphin.rg.R

data class Visitor(
    val id: String?,
    val enterpriseName: String?,
    val licensePlate: String?,
    val userName: String?,
    val visitorName: String?,
    var visitorStatus: Int,
    val visitorVisitTime: String?,
    val userPhone: String?,
    val warehouse: String?,
    val volumeAddress: String?,
    val goodsShow: String?,
    val goodsTypeCN: String?
): Parcelable {

    /**
     * Each readString may return null, which the nullable properties accept; the sixth read is the
     * Int for visitorStatus, matching its position in writeToParcel.
     */
    constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns a color resource id for status codes 1 to 5; any other value falls to 0, which is
     * not a resource id.
     */
    fun getStateColor(): Int {
        return when(visitorStatus) {
            1 -> R.color.colorStateWait
            2 -> R.color.colorText
            3 -> R.color.colorStateDealed
            4 -> R.color.colorTextTip
            5 -> R.color.colorGreen
            else -> 0
        }
    }

    /**
     * Uses the same status codes as getStateColor; for example, status 5 yields textUnderReview,
     * shown in colorGreen.
     */
    fun getStateText(): Int{
        return when(visitorStatus){
            1 -> R.string.textVisitorUnused
            2 -> R.string.textVisitorUsed
            3 -> R.string.textVisitorInvalid
            4 -> R.string.textVisitorFail
            5 -> R.string.textUnderReview
            else -> 0
        }
    }

    //按Parcel构造函数的读取顺序写入字段
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(enterpriseName)
        parcel.writeString(licensePlate)
        parcel.writeString(userName)
        parcel.writeString(visitorName)
        parcel.writeInt(visitorStatus)
        parcel.writeString(visitorVisitTime)
        parcel.writeString(userPhone)
        parcel.writeString(warehouse)
        parcel.writeString(volumeAddress)
        parcel.writeString(goodsShow)
        parcel.writeString(goodsTypeCN)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    //伴生对象
    companion object CREATOR : Parcelable.Creator<Visitor>{
        override fun createFromParcel(parcel: Parcel): Visitor {
            return Visitor(parcel)
        }

        override fun newArray(size: Int): Array<Visitor?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Compares all twelve properties, so a later change to visitorStatus makes a record unequal to
     * a copy taken before the change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visitor) return false
        return id == other.id
                && enterpriseName == other.enterpriseName
                && licensePlate == other.licensePlate
                && userName == other.userName
                && visitorName == other.visitorName
                && visitorStatus == other.visitorStatus
                && visitorVisitTime == other.visitorVisitTime
                && userPhone == other.userPhone
                && warehouse == other.warehouse
                && volumeAddress == other.volumeAddress
                && goodsShow == other.goodsShow
                && goodsTypeCN == other.goodsTypeCN
    }

}
