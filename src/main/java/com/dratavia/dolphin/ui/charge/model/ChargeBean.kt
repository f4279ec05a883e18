package com.dratavia.dolphin.ui.charge.model

/**
 * 生成充电订单结果
 */
class ChargeBean(var orderNumber:String? = null)
