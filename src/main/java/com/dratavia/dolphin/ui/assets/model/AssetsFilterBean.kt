/*
 * Holds the building, floor, room, type, person, department and position filters for an asset list
 * and makes them Parcelable. writeToParcel writes the eight strings in one fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dratavia.dolphin.ui.assets.model

import android.os.Parcel
import android.os.Parcelable

class AssetsFilterBean() :Parcelable {
    var building: String? = ""
    var floor: String? = ""
    var room: String? = ""
    var assetType: String? = ""
    var responsibleName: String? = ""
    var departmentName: String? = ""
    var assetTypeText: String? = ""
    var position: String? = ""

    /**
     * Reads must follow writeToParcel's order exactly; because Parcel strings carry no field
     * names, swapping two reads would put, say, the floor value into building without any error.
     */
    constructor(parcel: Parcel) : this() {
        building = parcel.readString()
        floor = parcel.readString()
        room = parcel.readString()
        assetType = parcel.readString()
        responsibleName = parcel.readString()
        departmentName = parcel.readString()
        assetTypeText = parcel.readString()
        position = parcel.readString()
    }

    /**
     * A field added to the class must be written here and read in the Parcel constructor at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(building)
        parcel.writeString(floor)
        parcel.writeString(room)
        parcel.writeString(assetType)
        parcel.writeString(responsibleName)
        parcel.writeString(departmentName)
        parcel.writeString(assetTypeText)
        parcel.writeString(position)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the Parcelable framework looks up when it rebuilds an instance from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AssetsFilterBean> {
        override fun createFromParcel(parcel: Parcel): AssetsFilterBean {
            return AssetsFilterBean(parcel)
        }

        override fun newArray(size: Int): Array<AssetsFilterBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a debug string with one name:value pair per line; a null field prints as the text
     * null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("building:").append(building).append(",\n")
            .append("floor:").append(floor).append(",\n")
            .append("room:").append(room).append(",\n")
            .append("assetType:").append(assetType).append(",\n")
            .append("responsibleName:").append(responsibleName).append(",\n")
            .append("departmentName:").append(departmentName).append(",\n")
            .append("assetTypeText:").append(assetTypeText).append(",\n")
            .append("position:").append(position)
            .toString()
    }
}
