/*
 * Holds one room's listing fields; only remark is non-null.
 */
package com.dratavia.dolphin.vo

data class Room(
    val id: String?,
    val buildingName: String?,
    val floorName: String?,
    val roomName: String?,
    val area: String?,
    val decorationStandard: String?,
    val remark: String) {
    /**
     * Substitutes a fixed placeholder only for an empty remark; whitespace passes through
     * unchanged.
     */
    fun getRemarks(): String {
        return if (remark.isEmpty()) "无" else remark
    }
}
