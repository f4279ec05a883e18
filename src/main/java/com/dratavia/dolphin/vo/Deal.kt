package com.dratavia.dolphin.vo

/**
 * 工单处理 (the body of v1/workOrder/deal): the action ([dealType], an app.model.OrderAction type
 * or a server code), the order, and what that action carries.
 */
data class Deal(
    var dealType: Int? = null,
    val orderId: String? = null,
    val dealContext: String? = null,
    val processUserId: String? = null,
    val closeType: Int? = null,
    val serveSpeed: Int? = null,
    val serveQuality: Int? = null,
    val newOrderType: Int? = null,
    val pictures: String? = null,
    val dealTime: String? = null,
    val dealEndTime: String? = null,
    val payType: Int? = null,
    val payStatus: Int? = null,
    val fee: String? = null
)
