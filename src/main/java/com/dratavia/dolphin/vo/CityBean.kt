package com.dratavia.dolphin.vo

/**
 * 城市
 */
class CityBean(val cityId: String?, val city: String?, val provinceId: String?)
