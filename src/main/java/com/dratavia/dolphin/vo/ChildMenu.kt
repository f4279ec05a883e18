package com.dratavia.dolphin.vo

import com.google.gson.annotations.SerializedName

/**
 * 菜单子项
 */
data class ChildMenu(val name: String?, @SerializedName("code") val type: String?, var status: Boolean = false)
