/*
 * Wraps one generic, nullable item list with three Long paging values.
 */
package com.dratavia.dolphin.vo

/**
 * Content may be null, not just empty, so callers must check both.
 */
data class PagingList<T>(
    val current: Long,
    val size: Long,
    val total: Long,
    val content: List<T>?
)
