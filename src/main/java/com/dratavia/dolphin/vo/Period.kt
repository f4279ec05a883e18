/*
 * Pairs an id with a period label string; both fields may be null.
 */
package com.dratavia.dolphin.vo

data class Period(
        val id: String?,
        val period: String?
)
