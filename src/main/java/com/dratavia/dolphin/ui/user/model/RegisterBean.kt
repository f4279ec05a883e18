package com.dratavia.dolphin.ui.user.model

/**
 * The body of register and findPassword: the account (a phone number), the password and the SMS
 * code sent to that phone.
 */
data class RegisterBean(
    val username: String?,
    val password: String?,
    val verifyCode: String?
)
