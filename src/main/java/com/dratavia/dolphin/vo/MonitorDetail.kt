/*
 * Holds nullable API key, secret, host and URL strings, compared by value as a data class.
 */
package com.dratavia.dolphin.vo

data class MonitorDetail(val apiKey: String?, val apiSercret: String?, val host: String?, val url: String?)
