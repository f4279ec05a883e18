package com.dratavia.dolphin.vo

/**
 * 客户统计项: 一个分类（学历、行业、需求等）的名称和人数/企业数
 */
data class ItemInfo(val type: String?, val num: Int)
