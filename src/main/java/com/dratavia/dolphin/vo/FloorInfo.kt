package com.dratavia.dolphin.vo

/**
 * 楼层Vo
 */
data class FloorInfo(val floorId: String?, val floorName: String?)
