/*
 * Summarizes a room for a list, choosing drawables from roomStatus and a property label from
 * roomProperty; both matches are exact and case-sensitive.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.rg.R

data class RoomInfo(
    val id: String?,
    val roomArea: Float,
    val roomName: String?,
    val roomProperty: String,
    val roomStatus: String
) {

    /**
     * Picks the tile background by status; an unknown status looks the same as USING.
     */
    fun getAssetBackground(): Int {
        return when(roomStatus){
            //闲置
            "IDLE" -> R.drawable.bg_asset_free
            //预约
            "BOOKING" -> R.drawable.bg_asset_reserve
            //占用
            "USING" -> R.drawable.bg_asset_occupy
            //装修
            "RENOVATION" -> R.drawable.bg_asset_decoration
            else -> R.drawable.bg_asset_occupy
        }
    }

    /**
     * Uses the same status cases as getAssetBackground but returns bar drawables, so both mappings
     * must gain any new status together.
     */
    fun getBarBackground(): Int {
        return when(roomStatus){
            //闲置
            "IDLE" -> R.drawable.bg_bar_free
            //预约
            "BOOKING" -> R.drawable.bg_bar_reserve
            //占用
            "USING" -> R.drawable.bg_bar_occupy
            //装修
            "RENOVATION" -> R.drawable.bg_bar_decoration
            else -> R.drawable.bg_bar_occupy
        }
    }

    /**
     * An unknown property falls back to public here, whereas RoomDetail.getRoomPropertyShow falls
     * back to rent.
     */
    fun getProperty(): Int {
        return when(roomProperty){
            //出租
            "RENT" -> R.string.property_rent
            //公用
            "PUBLIC" -> R.string.property_public
            //销售
            "SELL" -> R.string.property_sell
            //个人
            "PRIVATE" -> R.string.property_private
            else ->R.string.property_public
        }
    }


}
