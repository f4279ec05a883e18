/*
 * Defines the app's dependency container (database, API service and repository) and a single
 * process-wide AppContainerImpl. Every static accessor on the companion and on HOLDER ends in
 * Companion.getInstance, so all of them return that same object. init forces the dependencies to
 * be built by asking for the repository.
 */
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

    /** Builds the database, the API and the repository now rather than on first use. */
    fun init() {
        // The repository alone is enough here because building it pulls in both the API and the
        // database.
        getRepository()
    }

    companion object {
        private val LOCK = Any()
        private var instance: AppContainer? = null

        @JvmStatic
        fun getInstance(context: Context): AppContainer {
            // The lock makes check-and-create atomic, so concurrent first calls still produce one
            // container.
            synchronized(LOCK) {
                if (instance == null) {
                    // The container keeps the application context, not the passed Activity. The
                    // cast throws if applicationContext is not an Application.
                    instance = AppContainerImpl(context.applicationContext as Application)
                }
                return instance!!
            }
        }

        // The same single container under the other names its callers use.
        @JvmStatic
        operator fun get(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun from(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun forActivity(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun instance(context: Context): AppContainer = getInstance(context)
    }

    /** The container as the Java factories reach it: AppContainer.HOLDER.get(context) and the like. */
    object HOLDER {
        @JvmStatic
        operator fun get(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun getInstance(context: Context): AppContainer = Companion.getInstance(context)

        @JvmStatic
        fun getContainer(context: Context): AppContainer = getInstance(context)

        @JvmStatic
        fun of(context: Context): AppContainer = getInstance(context)
    }
}
