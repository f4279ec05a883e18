/*
 * Immutable value pairing an id and name with a non-null people count.
 */
package com.dratavia.dolphin.ui.phonebook.model

data class PhoneCompanyListBean(
    val id: String?,
    val name: String?,
    val peopleNumber: Int
)
