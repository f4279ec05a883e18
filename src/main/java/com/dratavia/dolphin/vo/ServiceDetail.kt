package com.dratavia.dolphin.vo

/**
 * 服务台详情
 **/

data class ServiceDetail(val id: String?, val title: String?, val phone: String?, val detail: String?, val condition: String?, val createTime: Long, val status: Int)
