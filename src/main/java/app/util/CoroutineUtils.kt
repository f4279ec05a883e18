/*
 * Gives Java and data-binding code static entry points to kotlinx.coroutines launch, async,
 * withContext and delay, each forwarding to the library call with the given scope. Small shared
 * helpers sit beside them: a range-checked integer system property, null-aware empty and blank
 * checks, MD5 hex, WeChat bitmap sharing and dp-to-pixel conversions. None of it keeps state. The
 * pixel conversions read the system display density on each call, unless a context supplies its
 * own density.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import app.common.util.CommonUtils
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as scopeAsync
import kotlinx.coroutines.launch as scopeLaunch

/**
 * Coroutine starters the view models and bindings call statically (also from Java, including the
 * compiled default-argument form of launch), plus the dp/px conversions, text checks and hashing
 * the screens share.
 */
object CoroutineUtils {

    /**
     * The empty-context default adds nothing, so the scope's own dispatcher and handler apply;
     * DEFAULT start schedules block at once.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.scopeLaunch(coroutineContext, start, block)

    /**
     * The default-argument form: bit 1 of [mask] leaves [coroutineContext] at its default, bit 2
     * leaves [start] at its default (so 2 passes a context, 3 neither).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        coroutineContext: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.scopeLaunch(
        if (mask and 1 != 0 || coroutineContext == null) EmptyCoroutineContext else coroutineContext,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /**
     * Works like launch but returns a Deferred; await on it gives block's result or rethrows its
     * failure.
     */
    @JvmStatic
    fun <T> async(
        scope: CoroutineScope,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = scope.scopeAsync(coroutineContext, start, block)

    /**
     * Suspends the caller while block runs in context, then returns block's result.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Suspends without blocking the thread; zero or a negative value returns at once.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * An integer system property clamped to [minValue]..[maxValue]; [defaultValue] when unset.
     * A value outside the range or not a number throws IllegalStateException.
     */
    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        // A SecurityException is treated like a missing property, so both give defaultValue.
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue
        // Example with range 1..64: "8" gives 8, while "0" and "x" both throw
        // IllegalStateException.
        val parsed = value.toIntOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }

    /**
     * Only null or zero length counts as empty; " " is not empty, but isBlank below treats it as
     * blank.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it.toInt() and 0xff) }

    /** Shares a page to WeChat with the bitmap as its card (see CommonUtils.shareContent). */
    @JvmStatic
    fun shareBitmap(activity: Activity, url: String?, title: String?, description: String?, bitmap: Bitmap, scene: Int) =
        CommonUtils.shareContent(activity, url, title, description, bitmap, scene)

    /**
     * Read from the system resources on every call rather than from any app or activity context.
     */
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /** dp to whole pixels, rounded: 10 at density 3 gives 30. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    /** dp to pixels without rounding. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dipToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Int {
        // A given context's density wins, else the system density is used; 2.5 dp at density 2.75
        // gives 6.875 + 0.5 = 7.375, which truncates to 7.
        val scale = context?.resources?.displayMetrics?.density ?: density
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dipToPx(context, dp)

    /**
     * This and the aliases below forward to dpToPx, so they all give the same result for the same
     * input.
     */
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dip(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpIntToPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dpToPx(dp)
}
