/*
 * Holds a parking card's account, lot name, validity time span, remaining balance and space.
 */
package com.dratavia.dolphin.ui.car.model

data class ParkingCard(
    val accountId: String?,
    val parkingName: String?,
    val startTime: Long,
    val endTime: Long,
    val surplus: String?,
    val spaceNo: String?
)
