package com.dratavia.dolphin.vo

/**
 * 服务台
 **/
data class Service(val id: String?, val title: String?, val createTime: Long, val thumbnail: String?)
