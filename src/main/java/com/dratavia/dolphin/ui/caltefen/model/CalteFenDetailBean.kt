package com.dratavia.dolphin.ui.caltefen.model

/**
 * Plain class, so two instances with equal fields are still unequal; either list may be null.
 */
class CalteFenDetailBean(
    val id: String?,
    val algoName: String?,//标题
    val alarmTime: Long,
    val alarmAddress: String?,
    val status: String?,
    val alarmPicData: String?,//警报图片url
    val dealIds: String?,//处理人id
    val dealName: String?,//处理人名称
    val phone: String?,//联系方式
    val hasPermission: Boolean,//是否处理
    val content: String?,//处理内容
    val picData: List<PictureData>?,//处理图片
    val dealLog: List<DealLog>?//已处理的日志
)
