/*
 * Generic mutable holder for a response payload, numeric code and message; all three start null or
 * zero.
 */
package com.dratavia.dolphin.vo

/**
 * 响应数据的包装
 */
class HttpResponse<T> {
    var data: T? = null
    var responseCode: Int = 0
    var message: String? = null
}
