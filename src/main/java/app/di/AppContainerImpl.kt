/*
 * Default container that builds each dependency once, lazily: a Room database, an ApiService proxy
 * over an OkHttp client, and a repository that combines the two. Kotlin's lazy is synchronized by
 * default, so concurrent first reads share one instance. The API block assembles everything by
 * hand. It validates the base URL, orders the converter and call adapter factories, rejects
 * generic service interfaces, optionally passes the service methods to retrofit.b up front, and
 * returns a dynamic proxy.
 */
package app.di

import android.app.Application
import androidx.room.Room
import api.ApiService
import api.AuthInterceptor
import api.PictureAdapter
import api.ResponseConverterFactory
import com.google.gson.Gson
import com.dratavia.dolphin.data.db.DolphinDb
import java.lang.reflect.Modifier
import java.net.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import app.net.logging.LogLevel
import app.net.logging.LoggingInterceptor
import app.network.converter.GsonConverterFactory
import app.repository.DolphinRepository

open class AppContainerImpl(val application: Application) : AppContainer {

    private val databaseLazy = lazy {
        // On a schema version change with no migration, Room drops and recreates the tables,
        // losing the local data.
        Room.databaseBuilder(application, DolphinDb::class.java, "dolphin.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    private val apiLazy = lazy {
        // The dolphin.baseUrl system property overrides the default. HttpUrl.parse returns null
        // for a malformed URL, and the !! then throws.
        val baseUrl = HttpUrl.parse(System.getProperty("dolphin.baseUrl", "http://community.example:9999/communityApp/"))!!
        // NO_PROXY makes requests ignore any system proxy settings.
        val clientBuilder = OkHttpClient.Builder().proxy(Proxy.NO_PROXY).addInterceptor(AuthInterceptor)
        val logging = LoggingInterceptor.Config()
        logging.logBody = false
        logging.level = LogLevel.BASIC
        logging.tag = "Request"
        logging.defaultTag = "Response"
        val client = clientBuilder.addInterceptor(LoggingInterceptor(logging, null)).build()

        // Retrofit setup: base URL, converters, call adapters and service proxy
        val platform = t7.v_2.a
        val callAdapterFactories = ArrayList<t7.e_2.a>()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val segments = baseUrl.pathSegments()
        // A trailing slash leaves an empty last segment. For example, ".../communityApp/" gives
        // ["communityApp", ""] and passes, while ".../communityApp" gives ["communityApp"] and
        // throws.
        if ("" != segments[segments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        Objects.requireNonNull(client, "client == null")
        // These three factories go after t7.c() and before the optional t7.r.a in the final list,
        // and their order among themselves is kept.
        val converterFactories = listOf(ResponseConverterFactory(), PictureAdapter(), GsonConverterFactory(Gson()))
        val executor = platform.a()
        val allCallAdapterFactories = ArrayList(callAdapterFactories)
        val executorFactory = t7.i(executor)
        // When platform.b is set, t7.g.a goes ahead of the executor factory; otherwise only the
        // executor factory is added. Both come after any caller-supplied factories, and that list
        // starts empty here.
        allCallAdapterFactories.addAll(
            if (platform.b) listOf<t7.e_2.a>(t7.g.a, executorFactory) else listOf<t7.e_2.a>(executorFactory)
        )
        val allConverterFactories =
            listOf(t7.c()) + converterFactories + (if (platform.b) listOf(t7.r.a) else emptyList())
        // Both factory lists are wrapped as unmodifiable before being handed over, so they cannot
        // be changed afterwards.
        val retrofit = t7.a0_2(
            client,
            baseUrl,
            Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(allCallAdapterFactories),
            executor,
            false
        )

        val service = ApiService::class.java
        // java.lang.reflect.Proxy can only implement interfaces, so any other class is rejected up
        // front.
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val check = ArrayDeque<Class<*>>(1)
        check.add(service)
        // This is a breadth-first walk over ApiService and all its superinterfaces. The first one
        // that declares type parameters aborts the build, and the message names ApiService as well
        // when the offender is a superinterface.
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != service) {
                    message.append(" which is an interface of ")
                    message.append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(check, *candidate.interfaces)
        }
        if (retrofit.f) {
            val currentPlatform = t7.v_2.a
            for (method in service.declaredMethods) {
                // Static methods are always skipped, and default methods are skipped too when
                // platform.b is set.
                if (!(currentPlatform.b && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        // Every ApiService call is routed through the t7.z handler built from retrofit and the
        // service class.
        java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service), t7.z(retrofit, service)) as ApiService
    }

    /**
     * Reading this calls getApi and getDatabase, so the first getRepository builds all three
     * dependencies, which is what AppContainer.init depends on.
     */
    private val repositoryLazy = lazy { DolphinRepository(getApi(), getDatabase()) }

    override fun getDatabase(): DolphinDb {
        return databaseLazy.value
    }

    override fun getApi(): ApiService {
        return apiLazy.value
    }

    override fun getRepository(): DolphinRepository {
        return repositoryLazy.value
    }
}
