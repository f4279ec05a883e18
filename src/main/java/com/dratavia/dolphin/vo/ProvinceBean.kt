/*
 * Pairs a province identifier with its name, both non-null strings.
 */
package com.dratavia.dolphin.vo

class ProvinceBean(val provinceId: String, val province: String)
