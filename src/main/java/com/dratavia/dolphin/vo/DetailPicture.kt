package com.dratavia.dolphin.vo

/**
 * One picture of a detail page, by its url.
 */
data class DetailPicture(val id: String?, val url: String?)
