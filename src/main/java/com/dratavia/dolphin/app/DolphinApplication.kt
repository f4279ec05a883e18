package com.dratavia.dolphin.app

import android.app.Application
import android.content.Context

/**
 * The app's Application: holds the instance and context that the screens, view models and the auth
 * interceptor reach statically, and the monitor the interceptor reads the token table under.
 */
class DolphinApplication : Application() {

    val lock = Any()

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
    }

    companion object {
        @JvmField
        var instance: DolphinApplication? = null

        lateinit var context: Context

        @JvmStatic
        fun getInstance(): DolphinApplication = instance!!
    }
}
