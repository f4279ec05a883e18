/*
 * Copies the "position" string extra from the launching intent onto a MyVisitorActivity's position
 * field when injected; any other target type makes the cast throw.
 */
package com.dratavia.dolphin.ui.user.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import i0.a

class `MyVisitorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a.c().f(SerializationService::class.java)
        val substitute = target as MyVisitorActivity
        substitute.position = substitute.getIntent().getStringExtra("position")
    }
}
