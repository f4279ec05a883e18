/*
 * Holds a room's detail record and maps its string codes to string resource ids for display;
 * contract, customer and move-in and move-out times may be null.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.rg.R

data class RoomDetail(
    val area: Double,
    val orientation: String,
    val rentArea: Double,
    val roomName: String,
    val roomPos: String,
    val roomProperty: String,
    val roomType: String,
    val contract: Contract?,
    val customerName: String?,
    val contacts: String?,
    val enterTime: Long?,
    val outTime: Long?
){
    /**
     * Matching is exact and case-sensitive, so "east" or any unknown code yields
     * empty_orientation.
     */
    fun getOrientationShow(): Int {
        return when(orientation){
            "EAST" ->R.string.east

            "WEST" ->R.string.west

            "NORTH" ->R.string.north

            "SOUTH" ->R.string.south

            else -> R.string.empty_orientation

        }
    }

    /**
     * Any unrecognized property code is shown as rent.
     */
    fun getRoomPropertyShow(): Int {
        return when(roomProperty){
            "RENT" -> R.string.property_rent
            "PUBLIC" -> R.string.property_public
            "SELL" -> R.string.property_sell
            "PRIVATE" -> R.string.property_private
            else -> R.string.property_rent
        }

    }

    /**
     * Any unrecognized room type is shown as office.
     */
    fun getRoomTypeShow(): Int {
        return when(roomType){
            "OFFICE" -> R.string.room_office
            "FACTORY" -> R.string.room_factory
            "APARTMENT" -> R.string.room_apartment
            "OTHER" -> R.string.room_other
            else -> R.string.room_office
        }
    }

}
