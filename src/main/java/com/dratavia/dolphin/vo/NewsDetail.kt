package com.dratavia.dolphin.vo

/**
 * 资讯、行业详情
 */
data class NewsDetail(val id: String?,
                      val status: Int,
                      val thumbnail: String?,
                      val content: String?,
                      val title: String?,
                      val url: String?
)
