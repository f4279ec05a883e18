/*
 * Holds a policy's summary fields, including an integer type and a non-null creation time.
 */
package com.dratavia.dolphin.vo

data class Policy(
    val id: String?, val content: String?, val thumbnail: String?,
    val title: String?, val type: Int, val createdTime: Long
)
