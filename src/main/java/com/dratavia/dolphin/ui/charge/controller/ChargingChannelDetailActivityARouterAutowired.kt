/*
 * Copies the "orderNumber" and "isOrder" string extras of a ChargingChannelDetailActivity's intent
 * into its matching fields; any other target type fails the cast with ClassCastException.
 */
package com.dratavia.dolphin.ui.charge.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargingChannelDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = i0.a.c().f(SerializationService::class.java)
        val substitute: ChargingChannelDetailActivity = target as ChargingChannelDetailActivity
        substitute.orderNumber = substitute.getIntent().getStringExtra("orderNumber")
        substitute.isOrder = substitute.getIntent().getStringExtra("isOrder")
    }
}
