package com.dratavia.dolphin.vo

/**
 * 二维码生成需要的内容
 *
 * @param id 生成二维码的字符串
 * @param type 二维码类型
 **/
data class ScanResult(
        var id: String?, val type: String?
)
