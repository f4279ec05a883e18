/*
 * Holds a point record's id and status with its point's name and id.
 */
package com.dratavia.dolphin.vo

data class PointRecordItem(
    val pointRecordId: String?,
    val pointName: String?,
    val status: Int,
    val pointId: String?
)
