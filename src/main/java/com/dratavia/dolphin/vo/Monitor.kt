package com.dratavia.dolphin.vo

/**
 * 监控接口VO
 */
data class Monitor(val id: String?, val name: String?, val type: Int, val children: List<Monitor>?)
