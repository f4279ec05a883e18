package com.dratavia.dolphin.vo

/**
 * Only orderType and newOrderType are var, so list code can reassign them after construction;
 * because this is a data class, doing so changes equals and hashCode. Only serverAddress has a
 * default, so every other field must be passed, even when null.
 */
data class OrderDetail(
    val id: String?,//工单id
    val communityId: String?,//社区
    val orderNumber: String?,//订单号
    val source: Int,//来源，1-报修，2-投诉，3-公服投诉，4-公服报修，5-门岗登记，6-办事处收集,10:一键报警，11:巡逻，12:布控，13:疏散，14：驻点，15:围栏，16:考勤，17:威胁，18:事件上报
    val dealStatus: Int,//状态，1-待响应，2-待反馈，3-待确认，4-受理中， 5-已完成
    var orderType: Int,//客服端工单列表展示type 1:正在受理的工单 2:待评价工单 3: 已完成工单
    val appointTime: String?,//预约时间
    val createdTime: Long,//创建时间
    val serveTime: Long,//接单时间
    val description: String?,//描述
    val address: String?,
    val serverAddress: String? = null,
    val pictures: List<Picture>?,//图
    val sponsorId: String?, //工单发起人提交工单设备ID，
    val sponsorName: String?, //发起人
    val sponsorPhone: String?,//发起人电话
    val companyName: String?,//工单业主公司
    val fee: String?,//总费用，单位：分
    val payType: Int,//付款类型
    val payStatus: Int,//支付状态
    val dealId: String?,//受理人id
    val dealName: String?,//受理人
    val dealPhone: String?,//受理人电话
    val orderTask: String?,//业务id
    val orderTaskStatus: Int, //任务状态，0-未发布，1-已发布，2-已接单，3-已响应，4-已完成
    var newOrderType: Int?,//工单个类型，1-报修，2-抄表,5-安全中心告警，6-门岗登记，7-投诉工单，8-狗巡更，9-维修工单 客服端工单列表展示icon
    val serveQuality: Int, // 服务质量
    val serveSpeed: Int, // 服务速度
    val evaluateContent: String?, // 评价内容
    val evaluateTime: Long, // 评价时间
    val replyContent: String?, // 回复内容
    val confirmButton: Boolean, // 是否展示状态为待确认工单的“确认”按钮,true:展示，false:不展示
    val isOpen: Boolean?
)
