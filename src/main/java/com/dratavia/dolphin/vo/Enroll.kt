package com.dratavia.dolphin.vo

/**
 * 录入人员
 */
data class Enroll(
    val userName: String?,
    val photo: String?
)
