package com.dratavia.dolphin.ui.charge.model

/**
 * 生成充电订单参数
 */
class ChargingOrderBean(
        var channelId:String,
        var amount:String? = null,
        var payPlatform:Int, //支付方式
        var paySource:Int,
        var type:Int)
