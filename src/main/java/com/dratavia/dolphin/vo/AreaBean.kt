package com.dratavia.dolphin.vo

/**
 * 选择省市
 */
class AreaBean(
    /** 省市区id */
    val areaId: String,
    /** 省市区名称 */
    val area: String,
    /** 省市区上级id */
    val cityId: String
)
