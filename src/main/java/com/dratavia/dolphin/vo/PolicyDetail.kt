/*
 * Holds a policy's full detail, with links, contact data and an optional list of attachments; type
 * here is a String.
 */
package com.dratavia.dolphin.vo

data class PolicyDetail(
    val id: String?,
    val content: String?,
    val internalLink: String?,
    val level: String?,
    val originalLink: String?,
    val phone: String?,
    val publishingUnit: String?,
    val status: Int,
    val title: String?,
    val type: String?,
    val contact: String?,
    val attachments: List<Attachment>?
)
