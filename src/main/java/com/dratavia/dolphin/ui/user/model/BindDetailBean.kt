/*
 * Data class, so equality and hashing compare all five nullable, null-defaulted fields.
 */
package com.dratavia.dolphin.ui.user.model

data class BindDetailBean(
    var companyName: String? = null,
    var name: String? = null,
    var photoUrl: String? = null,
    var id: String? = null,
    var floorName: String? = null
)
