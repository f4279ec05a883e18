/*
 * Checks login input by length alone: the phone must be 11 characters and the code 6.
 */
package com.dratavia.dolphin.ui.user.model

class CodeLoginUser constructor(
    val status: Int,
    var phone: String,
    var code: String,
    var message: String
) {

    fun phoneValid(): Boolean {
        return phone.length == 11
    }

    fun codeValid(): Boolean {
        return code.length == 6
    }

    /**
     * True only when both phoneValid and codeValid would be true.
     */
    fun inputValid(): Boolean {
        return phone.length == 11 && code.length == 6
    }
}
