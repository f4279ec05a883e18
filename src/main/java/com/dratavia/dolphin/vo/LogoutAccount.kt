package com.dratavia.dolphin.vo

/** The body of logout: the id of the account that logs out. */
data class LogoutAccount(
    val id: String?
)
