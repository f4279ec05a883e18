/*
 * Copies the launch intent's "id" string extra into MeetingRoomOrderDetailActivity.id when inject
 * is called with that activity; any other target type makes the cast throw ClassCastException.
 */
package com.dratavia.dolphin.ui.user.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingRoomOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = i0.a.c().f(SerializationService::class.java)
        val substitute = target as MeetingRoomOrderDetailActivity

        substitute.id = substitute.intent.getStringExtra("id")
    }
}
