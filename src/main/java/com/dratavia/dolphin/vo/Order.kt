package com.dratavia.dolphin.vo

/**
 * 工单
 */
data class Order(
        //id
        val id: String?,
        //订单号
        val orderNumber: String?,
        //来源
        val source: Int,
        //工单类型
        val orderType: Int,
        //预约时间
        val appointTime: String?,
        //创建时间
        val createdTime: Long,
        //解决时间
        val serveTime: Long,
        //描述
        val description: String?,
        //地址
        val address: String?,
        //服务地址
        val serverAddress: String? = null,
        //报修人
        val sponsorName: String?,
        //处理状态
        val dealStatus: Int,
        //反馈状态
        val feedbackStatus: Int,
        //工单反馈ID(businessId)
        val businessId: String?,
        //图片
        val pictures: List<Picture>?
)
