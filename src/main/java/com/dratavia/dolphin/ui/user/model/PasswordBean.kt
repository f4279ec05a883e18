package com.dratavia.dolphin.ui.user.model

/**
 * 修改密码
 */
class PasswordBean(
    var oldPassword: String? = null,
    var newPassword: String? = null
)
