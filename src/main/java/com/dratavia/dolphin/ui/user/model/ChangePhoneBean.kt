/*
 * Pairs a phone string with a code; both nullable, defaulting to null.
 */
package com.dratavia.dolphin.ui.user.model

class ChangePhoneBean(
    var phone: String? = null,
    var code: String? = null
)
