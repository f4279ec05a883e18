/*
 * Holds one contract's number, customer, date range and total price, all as nullable strings.
 */
package com.dratavia.dolphin.vo

data class Contract(
    val contractNumber: String?,
    val customerName: String?,
    val startDate: String?,
    val endDate: String?,
    val totalPrice: String?
)
