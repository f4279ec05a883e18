/*
 * Holds one recharge entry: its fee, fee type and order time.
 */
package com.dratavia.dolphin.ui.car.model

data class RechargeRecord(
    val fee: String?,
    val feeType: String?,
    val orderTime: Long
)
