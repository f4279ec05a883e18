/*
 * Immutable holder of one user's details; as a plain class rather than a data class, instances
 * compare by identity.
 */
package com.dratavia.dolphin.ui.phonebook.model

class PhoneUserDetailBean(
    val communityNames: String?,
    val createdTime: Long,
    val gender: String?,
    val id: String?,
    val loginTime: Long? = null,
    val orgList: List<String>?,
    val phone: String?,
    val photoUrl: String?,
    val realName: String? = "",
    val role: String?,
    val username: String?,
    val type: String?
)
