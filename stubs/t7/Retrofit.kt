// Stand-in for Retrofit's internals under the obfuscated names that app/di/AppContainerImpl.kt calls
// (t7.a0_2 Retrofit, t7.v_2 Platform, t7.e_2.a CallAdapter.Factory, t7.i/t7.g default call adapters,
// t7.c/t7.r built-in converters, t7.z the service proxy's handler). Each hands on to the served
// com.squareup.retrofit2:retrofit, which adds its own built-in converters and call adapters itself.
package t7

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Executor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Platform: `a()` is the callback executor (Android's main thread), `b` says Java 8 types are there. */
class v_2(@JvmField val b: Boolean) {
    fun a(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }

    companion object {
        @JvmField
        val a = v_2(true)
    }
}

class e_2 {
    /** A call adapter factory; the ones below are Retrofit's own defaults, which the real builder adds. */
    abstract class a : CallAdapter.Factory()
}

/** Retrofit's default call adapter factory with the callback executor it runs callbacks on. */
class i(@JvmField val executor: Executor) : e_2.a() {
    /**
     * Returns null for every type, unlike Retrofit's default factory, which adapts Call return
     * types.
     */
    override fun get(returnType: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}

/** Retrofit's CompletableFuture call adapter factory. */
class g private constructor() : e_2.a() {
    /**
     * Returns null for every type, unlike Retrofit's factory, which adapts CompletableFuture
     * return types.
     */
    override fun get(returnType: java.lang.reflect.Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmField
        val a = g()
    }
}

/** Retrofit's built-in converters. */
class c : Converter.Factory()

/** Retrofit's Optional converter factory. */
class r private constructor() : Converter.Factory() {
    companion object {
        @JvmField
        val a = r()
    }
}

/** Retrofit itself: built by the served Retrofit.Builder from what it is given. */
class a0_2(
    client: OkHttpClient,
    baseUrl: HttpUrl,
    converterFactories: List<Converter.Factory>,
    callAdapterFactories: List<e_2.a>,
    executor: Executor,
    @JvmField val f: Boolean
) {
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl).callbackExecutor(executor)
        .validateEagerly(f)
        .apply {
            // c and r declare no conversions, unlike Retrofit's built-in and Optional converters,
            // which the served builder adds itself.
            converterFactories.filter { it !is c && it !is r }.forEach { addConverterFactory(it) }
            callAdapterFactories.filter { it !is i && it !is g }.forEach { addCallAdapterFactory(it) }
        }
        .build()

    /** Loads a service method ahead of its first call; the served Retrofit does this in create() when f is set. */
    fun b(method: Method) = Unit
}

/** The service proxy's handler: each call goes to the served Retrofit's own proxy for the service. */
class z(retrofit: a0_2, service: Class<*>) : InvocationHandler {
    private val target: Any = retrofit.retrofit.create(service)

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.declaringClass == Any::class.java) return method.invoke(this, *(args ?: emptyArray()))
        try {
            return method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
