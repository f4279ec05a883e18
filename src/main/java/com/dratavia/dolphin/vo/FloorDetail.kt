package com.dratavia.dolphin.vo

/**
 * 楼层下详细房间
 */
data class FloorDetail(val floorArea: String?, val floorName: String?, val roomList: List<RoomInfo>?)
