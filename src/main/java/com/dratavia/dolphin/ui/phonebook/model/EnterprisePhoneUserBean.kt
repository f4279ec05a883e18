/*
 * Immutable value holder for a user record; equality compares all six fields.
 */
package com.dratavia.dolphin.ui.phonebook.model

data class EnterprisePhoneUserBean(
    val avatarUrl: String?,
    val id: String?,
    val nickname: String?,
    val realName: String?,
    val type: Int,
    val leaveDate: Long
)
