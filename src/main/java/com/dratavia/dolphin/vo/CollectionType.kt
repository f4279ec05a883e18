package com.dratavia.dolphin.vo

/**
 * 收藏分类
 */
class CollectionType(val id: Int, val typeName: String?)
