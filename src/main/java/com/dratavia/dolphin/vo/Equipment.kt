package com.dratavia.dolphin.vo

/**
 * 设备
 */
data class Equipment(val equipmentCode: String?, val equipmentTypeNo: String?, val name: String?, val picUrl: String?, var playing: Boolean = false)
