/*
 * Holds one car's account, owner, plate, parking space and fee details, plus its recharge records
 * as an optional list.
 */
package com.dratavia.dolphin.ui.car.model

data class CarDetail(
    val accountId: String?,
    val accountName: String?,
    val carModel: String?,
    val customerName: String?,
    val feeRule: String?,
    val feeType: String?,
    val licensePlate: String?,
    val phone: String?,
    val spaceNo: String?,
    val orders: List<RechargeRecord>?
)
