/*
 * Router injection for the detail screen: it copies the launching Intent's "id" extra into alarmId
 * and also looks up a SerializationService.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CalteFenDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = i0.a.c().f(SerializationService::class.java);
        // Any target other than a CalteFenDetailActivity fails this cast and throws.
        var substitute: CalteFenDetailActivity = target as CalteFenDetailActivity;
        substitute.alarmId = substitute.getIntent().getStringExtra("id");
    }
}
