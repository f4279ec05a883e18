/*
 * Copies the "type" string extra from the launching intent of an AlarmListActivity into its type
 * field when inject is called; passing any other object makes the cast throw.
 */
package com.dratavia.dolphin.ui.alarm.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AlarmListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = i0.a.c().f(SerializationService::class.java)
        val substitute = `object` as AlarmListActivity
        substitute.type = substitute.intent.getStringExtra("type")
    }
}
