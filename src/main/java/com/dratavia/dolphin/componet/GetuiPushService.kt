package com.dratavia.dolphin.componet

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service the push SDK is initialised with (PushManager.initialize); the SDK runs its
 * connection in it, so it binds nothing itself.
 */
class GetuiPushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
