package com.dratavia.dolphin.vo

/**
 * 楼层树vo
 */
data class FloorTree(
    val id: String?,
    val pid: String?,
    val name: String?,
    val level: Int,
    val child: List<FloorTree>?
)
