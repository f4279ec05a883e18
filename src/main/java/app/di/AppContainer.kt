package app.di

import android.app.Application
import android.content.Context
import api.ApiService
import com.dratavia.dolphin.data.db.DolphinDb
import app.repository.DolphinRepository

interface AppContainer {

    fun getDatabase(): DolphinDb

    fun getApi(): ApiService

    fun getRepository(): DolphinRepository

    companion object {
        private val LOCK = Any()
        private var instance: AppContainer? = null

        fun getInstance(context: Context): AppContainer {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = AppContainerImpl(context.applicationContext as Application)
                }
                return instance!!
            }
        }
    }
}
