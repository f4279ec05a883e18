/*
 * Holds contract figures for one year and month; area and price are Float, counts are Int.
 */
package com.dratavia.dolphin.vo

data class ContractData(
    val year: Int,
    val month: Int,
    val newNum: Int,
    val resumeNum: Int,
    val totalArea: Float,
    val totalPrice: Float,
    val transferNum: Int,
    val leaveNum: Int
)
