/*
 * Read-only log entry; only createdTime is non-null, and dealName has a default.
 */
package com.dratavia.dolphin.ui.caltefen.model

class DealLog(
    val id: String?,
    val type: String?,
    val dealName: String? = "",
    val createdTime: Long,
    val content: String?//描述
)
