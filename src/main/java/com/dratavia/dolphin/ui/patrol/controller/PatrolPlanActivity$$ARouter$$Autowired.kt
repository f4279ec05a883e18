/*
 * Fills PatrolPlanActivity's hideDate from the launching intent's "hideDate" string extra when
 * injected. Passing any other object fails the cast with a ClassCastException, and a missing extra
 * leaves hideDate null.
 */
package com.dratavia.dolphin.ui.patrol.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * 主要用于启动时传递参数，a 跳转到b时 bundle里面需要携带的参数，在b的onCreate中注入时从这里获取参数
 */
open class `PatrolPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = i0.a.c().f(SerializationService::class.java)
        val substitute = `object` as PatrolPlanActivity
        substitute.hideDate = substitute.intent.getStringExtra("hideDate")

    }
}
