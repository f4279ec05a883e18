package com.dratavia.dolphin.vo

/**
 * 资讯/行业 VO
 */
data class News(val id: String?,
                val url: String?,
                val publishTime: Long, //时间戳
                val thumbnail: String?,
                val title: String?,
                val content: String?
)
