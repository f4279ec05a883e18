/*
 * Read-only picture metadata whose four fields, size included, are nullable Strings.
 */
package com.dratavia.dolphin.ui.caltefen.model

class PictureData(
    val id: String?,
    val name: String?,//原始名称
    val size: String?,//大小
    val url: String?//图片链接
)
