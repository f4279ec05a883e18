/*
 * Holds one responsible person's id, organisation name, real name and work number.
 */
package com.dratavia.dolphin.ui.assets.model

data class ResponsibleBean(
    val id: String?,
    val orgName: String?,
    val realName: String?,
    val workNo: String?
)
