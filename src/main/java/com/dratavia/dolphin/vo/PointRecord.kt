/*
 * Holds a point record that is Parcelable so it can be passed between Android components, and maps
 * its integer status to color and string resource ids.
 */
package com.dratavia.dolphin.vo

import android.os.Parcel
import android.os.Parcelable
import com.dratavia.dolphin.rg.R

data class PointRecord(
    val pointRecordId: String?,
    val routeRecordId: String?,
    val recordTime: Long?,
    val dealUser: String?,
    val status: Int
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, so both must change together; a
     * null recordTime written by writeValue reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readInt()
    )

    val stateColor: Int
        get() {
            // Status 20 or 30 gives the waiting color; any other status, such as 10, gives the
            // invalid color.
            return when (status) {
                20, 30 -> {
                    R.color.colorStateWait
                }

                else -> {
                    R.color.colorStateInvalid
                }
            }
        }

    val stateText: Int
        get() {
            // 20 maps to the overtime text and 30 to the forget text; every other status shows the
            // ok text.
            return when (status) {
                20 -> {
                    R.string.record_overtime
                }

                30 -> {
                    R.string.record_forget
                }

                else -> {
                    R.string.record_ok
                }
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointRecordId)
        parcel.writeString(routeRecordId)
        parcel.writeValue(recordTime)
        parcel.writeString(dealUser)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointRecord> {
        override fun createFromParcel(parcel: Parcel): PointRecord {
            return PointRecord(parcel)
        }

        override fun newArray(size: Int): Array<PointRecord?> {
            return arrayOfNulls(size)
        }
    }

}
