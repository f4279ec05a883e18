/*
 * Copies the launching intent's "id" string extra into ActivityDetailActivity.activityId when
 * inject runs.
 */
package com.dratavia.dolphin.ui.message.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import i0.a

class `ActivityDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a.c().f(SerializationService::class.java)
        // The cast has no check, so the target must be that activity, and a missing extra leaves
        // the field null.
        val substituteTarget: ActivityDetailActivity = target as ActivityDetailActivity
        substituteTarget.activityId = substituteTarget.intent.getStringExtra("id")
    }

}
