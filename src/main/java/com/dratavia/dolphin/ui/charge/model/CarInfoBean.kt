package com.dratavia.dolphin.ui.charge.model

/**
 * 车辆信息
 */
class CarInfoBean(var orderNumber:String = "")
