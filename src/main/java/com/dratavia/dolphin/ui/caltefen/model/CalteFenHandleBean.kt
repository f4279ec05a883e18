/*
 * Mutable holder whose nullable fields all default to null, so it can start empty and be filled
 * later.
 */
package com.dratavia.dolphin.ui.caltefen.model

data class CalteFenHandleBean(
    var id: String? = null,     //报警Id
    var dealType: String? = null,//操作状态
    var receiveId: String? = null,//接收人id
    var pictureIds: String? = null, //图片id
    var content: String? = null//描述
)
