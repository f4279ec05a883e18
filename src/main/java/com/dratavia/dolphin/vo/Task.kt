/*
 * Immutable task record with an Int status, Long creation time, nullable text fields and an
 * optional list of Picture objects.
 */
package com.dratavia.dolphin.vo

data class Task(val id: String?,
                val status: Int,
                val dealName: String?,
                val receiveName: String?,
                val createdTime: Long,
                val content: String?,
                val serveQuality: String?,
                val serveSpeed: String?,
                val pictures: List<Picture>?)
