/*
 * Holds one menu entry as a read-only name, integer icon and path.
 */
package com.dratavia.dolphin.ui.user.model

data class UserMenu constructor(
    val name: String?,
    val icon: Int,
    val path: String?,
)
