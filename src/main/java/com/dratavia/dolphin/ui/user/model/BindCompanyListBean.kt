/*
 * Mutable holder of five company fields, each nullable and defaulting to null.
 */
package com.dratavia.dolphin.ui.user.model

class BindCompanyListBean(
    var companyName: String? = null,
    var status: Int? = null,
    var isCurrentCompany: Boolean? = null,
    var id: String? = null,
    var companyId: String? = null
)
