/*
 * Holds eight nullable text fields about one company, with data class equality and copy.
 */
package com.dratavia.dolphin.vo

data class CompanyDetail(
    val logo: String?,
    val name: String?,
    val homePage: String?,
    val subscriptionNumber: String?,
    val qrCode: String?,
    val profile: String?,
    val achievement: String?,
    val talents: String?
)
