package com.dratavia.dolphin.vo

/**
 * Only url must be given, since id, name and size default to null.
 */
data class Picture(
        val id: Long? = null,
        val name: String? = null,
        val url: String?,
        val size: String? = null
) {

}
