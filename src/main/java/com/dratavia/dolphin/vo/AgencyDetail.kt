package com.dratavia.dolphin.vo

/**
 * 代缴机构
 */
data class AgencyDetail(
    val logo: String?,
    val name: String?,
    val homePage: String?,
    /** 公众号 */
    val subscriptionNumber: String?,
    val qrCode: String?,
    val profile: String?
)
