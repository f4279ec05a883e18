/*
 * Static helpers for Java callers, gathered on one object. They cover string building,
 * data-binding inflation, small view and resource tweaks, time and unit arithmetic, logging and
 * WeChat page sharing. The object keeps no mutable state. Most helpers take a caller's
 * StringBuilder, append to it and return its whole text, so the builder changes and the result
 * includes whatever it already held. Many members only forward to another, such as appendRes and
 * appendString to appendViewString. The WeChat calls share the WECHAT_APP_ID constant, and the dp
 * converters read the system display metrics.
 */
package app.common.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.tencent.bugly.proguard.k_2
import com.umeng.commonsdk.debug.UMLogUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.TimeZone
import app.wheel.RangeWheelAdapter

object CommonUtils {

    @JvmStatic
    fun mapCharAt(str: CharSequence, idx: Int, func: (Char) -> Any): Any = func(str[idx])
    @JvmStatic
    fun concatStrings(a: String?, b: String?): String = a + b
    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c
    @JvmStatic
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    @JvmStatic
    fun appendStringsAndThrowable(sb: StringBuilder, a: String, b: String, t: Throwable): String {
        sb.append(a)
        sb.append(b)
        sb.append(t.toString())
        return sb.toString()
    }

    @JvmStatic
    fun appendViewString(view: TextView, resId: Int, sb: StringBuilder): String {
        sb.append(view.resources.getString(resId))
        return sb.toString()
    }

    @JvmStatic
    fun appendResourceString(view: TextView, resId: Int, sb: StringBuilder, suffix: String?): String {
        sb.append(view.resources.getString(resId))
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, num: Int, s: String): String {
        sb.append(num)
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic
    fun appendListAndString(sb: StringBuilder, list: List<*>, s: String): String {
        sb.append(list)
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic
    fun appendUrl(url: String, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        // The label RecyclerView adds to its exception messages: itself, its adapter, layout and
        // context.
        sb.append(" ").append(view.toString()).append(", adapter:").append(view.adapter)
            .append(", layout:").append(view.layoutManager).append(", context:").append(view.context)
        return sb.toString()
    }

    @JvmStatic
    fun appendThrowable(t: Throwable, sb: StringBuilder): String {
        sb.append(t.toString())
        return sb.toString()
    }

    @JvmStatic
    fun appendExceptionString(e: Exception, sb: StringBuilder): String {
        sb.append(e.toString())
        return sb.toString()
    }

    @JvmStatic
    fun appendSimpleClassNames(clazz: Class<*>, sb: StringBuilder, a: String, b: String): String {
        sb.append(clazz.simpleName)
        sb.append(a)
        sb.append(clazz.simpleName)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun newStringBuilderPair(a: String, b: String): StringBuilder = StringBuilder().apply {
        append(a); append(b)
    }

    @JvmStatic
    fun newStringBuilderTriple(a: String, b: String, c: String): StringBuilder = StringBuilder().apply {
        append(a); append(b); append(c)
    }

    @JvmStatic
    fun newStringBuilderWithInt(prefix: String, num: Int, suffix: String): StringBuilder = StringBuilder().apply {
        append(prefix); append(num); append(suffix)
    }

    @JvmStatic
    fun newStringBuilderMixed(a: String, num: Int, b: String, c: Int, d: String): StringBuilder = StringBuilder().apply {
        append(a); append(num); append(b); append(c); append(d)
    }

    @JvmStatic
    fun newStringBuilder(s: String?): StringBuilder = StringBuilder().apply { append(s) }

    /** Stores a new empty list under [key] and returns it. */
    @JvmStatic
    fun <K, V> putNewListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        // Any list already stored under key is replaced and no longer reachable through the map.
        map[key] = list
        return list
    }

    /** Stores a new empty list under [key] and returns it. */
    @JvmStatic
    fun <K, V> putNewListInMap(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun concatChar(a: String?, c: Char): String = a + c
    @JvmStatic
    fun concatInt(a: String, num: Int): String = a + num
    @JvmStatic
    fun concatIntString(a: String, num: Int, b: String): String = a + num + b
    @JvmStatic
    fun concatLong(a: String, num: Long): String = a + num
    @JvmStatic
    fun concatUri(a: String, uri: Uri): String = a + uri
    @JvmStatic
    fun concatFragment(a: String, fragment: Fragment, b: String): String = a + fragment + b
    @JvmStatic
    fun concatObject(a: String, obj: Any?): String = a + obj
    @JvmStatic
    fun concatType(a: String, type: Type): String = a + type

    @JvmStatic
    fun inflateBinding(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
    }

    /** As [inflateBinding], typed to the binding class the caller names. */
    @JvmStatic
    @JvmName("inflateBindingAs")
    fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): T {
        // The cast to T happens at the call site, so naming a binding class the layout does not
        // generate fails with ClassCastException.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
    }

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): ViewDataBinding =
        inflateBinding(parent, layoutId, root, attachToRoot)

    @JvmStatic
    @JvmName("inflateAs")
    fun <T : ViewDataBinding> inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): T {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
    }

    @JvmStatic
    fun inflateDataBinding(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): ViewDataBinding =
        inflateBinding(parent, layoutId, root, attachToRoot)

    @JvmStatic
    fun getViewDisplayMetrics(view: View, url: String): DisplayMetrics = view.resources.displayMetrics

    @JvmStatic
    fun logErrorWithException(a: String, e: Exception, b: String) {
        Log.e(b, a + e)
    }

    @JvmStatic
    fun logErrorWithThrowable(a: String, t: Throwable, b: String) {
        Log.e(b, a + t)
    }

    @JvmStatic
    fun logBuilderError(sb: StringBuilder, num: Int, a: String) {
        sb.append(num)
        Log.e(a, sb.toString())
    }

    @JvmStatic
    fun putFourIntEntries(inputSuccess: Int, headers: HashMap<String, in Int>, inputFail: String, addFail: Int, inputCount: String, confirmation: Int, onSale: String, added: Int, offSale: String) {
        headers.put(inputFail, inputSuccess)
        headers.put(inputCount, addFail)
        headers.put(onSale, confirmation)
        headers.put(offSale, added)
    }

    @JvmStatic
    fun setTextViewColor(context: View, isDef: String, isGd: String, resId: Int, view: TextView) {
        val res = context.context
        view.setTextColor(res.resources.getColor(resId))
    }

    @JvmStatic
    fun setTextViewBackground(view: View, key: String, resId: Int, textView: TextView) {
        // The drawable is loaded through the view's context, so themed attributes resolve against
        // that context.
        textView.background = view.context.getDrawable(resId)
    }

    @JvmStatic
    fun setWheelAdapter(start: Int, end: Int, wheel: WheelView) {
        wheel.adapter = RangeWheelAdapter(start, end)
    }

    @JvmStatic
    fun createBuglyBuilder(binding: k_2): k_2.a {
        val builder = k_2.a()
        binding.a(builder)
        return builder
    }

    @JvmStatic
    fun getTimeZoneOffset(key: String): Int {
        val tz = TimeZone.getDefault()
        return tz.rawOffset
    }

    @JvmStatic
    fun remainderAfterAlign(offset: Long, align: Long, value: Long, rowCount: Long): Long {
        return rowCount - (offset + align) % value
    }

    @JvmStatic
    fun buildPagedListConfig(initialLoadSizeHint: Int, enablePlaceholders: Boolean, pageSize: Int, flag: String): PagedList.Config {
        // The prefetch distance is not set, so the builder falls back to the page size. A page
        // size below 1 is rejected by the builder.
        return PagedList.Config.Builder()
                .setInitialLoadSizeHint(initialLoadSizeHint)
                .setEnablePlaceholders(enablePlaceholders)
                .setPageSize(pageSize)
                .build()
    }

    @JvmStatic
    fun restoreCanvasSafely(scaleX: Int, canvas: Canvas, save: Int, scaleY: Int) {
        // save must be a count returned by an earlier canvas.save(). Every save above it is
        // popped, and a count below 1 throws.
        canvas.restoreToCount(save)
    }

    @JvmStatic
    fun setViewVisibility(view: View, resId: Int, a: String, visibility: Int) {
        // resId must name a view inside view's tree. Otherwise findViewById gives null and setting
        // visibility throws.
        val v = view.findViewById<View>(resId)
        v.visibility = visibility
    }

    @JvmStatic
    fun visibleRectOf(view: View): Rect {
        // getGlobalVisibleRect fills the rect in root-view coordinates, clipped by the view's
        // ancestors.
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect
    }

    @JvmStatic
    fun mapRangeValue(value: Float, scaleX: Float, scaleY: Float, maxContainerHeight: Float): Float {
        return (value - scaleX) * scaleY + maxContainerHeight
    }


    /** As [appendViewString]: appends the resource string to [sb] and returns the whole text. */
    @JvmStatic
    fun appendResString(view: TextView, resId: Int, sb: StringBuilder): String = appendViewString(view, resId, sb)

    @JvmStatic
    fun appendRes(view: TextView, resId: Int, sb: StringBuilder): String = appendViewString(view, resId, sb)

    @JvmStatic
    fun appendString(view: TextView, resId: Int, sb: StringBuilder): String = appendViewString(view, resId, sb)

    /** As [appendResourceString]: the resource string, then [suffix], appended to [sb]. */
    @JvmStatic
    fun concatResString(view: TextView, resId: Int, sb: StringBuilder, suffix: String?): String {
        sb.append(view.resources.getString(resId))
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun append(view: TextView, resId: Int, sb: StringBuilder, suffix: String?): String = concatResString(view, resId, sb, suffix)

    @JvmStatic
    fun concatResourceString(view: TextView, resId: Int, sb: StringBuilder, suffix: String?): String =
        concatResString(view, resId, sb, suffix)

    @JvmStatic
    fun newBuilder(s: String?): StringBuilder = StringBuilder().apply { append(s) }

    /** A builder holding [a] followed by [c], for [appendToString] to finish. */
    @JvmStatic
    fun concat(a: String?, c: Char): StringBuilder = StringBuilder().apply { append(a); append(c) }

    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    @JvmStatic
    fun appendToString(sb: StringBuilder, s: String?): String {
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic
    fun appendChar(a: String?, c: Char): String = a + c

    /** The value followed by the sign, e.g. "72.9" and '%' give "72.9%". */
    @JvmStatic
    fun getCharPercentage(value: String?, c: Char): String = value + c

    /**
     * Colour of a text counter: the warning colour once [length] reaches [max], else the hint
     * colour.
     */
    @JvmStatic
    fun limitColor(length: Int, max: Int): Int =
        if (length >= max) com.dratavia.dolphin.rg.R.color.colorAbnormal else com.dratavia.dolphin.rg.R.color.colorTextHint

    /** The default time zone's raw offset in milliseconds, e.g. 28800000 for UTC+8. */
    @JvmStatic
    fun getDefaultTimeZone(key: String): Long = getTimeZoneOffset(key).toLong()

    @JvmStatic
    fun defaultTimeZone(key: String): Long = getTimeZoneOffset(key).toLong()

    /**
     * The local day number of a time: (offset + time) / value, with value the length of a day, so
     * two times on the same local day give the same number.
     */
    @JvmStatic
    fun dayIndex(offset: Long, time: Long, value: Long, rowCount: Long): Long = (offset + time) / value

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Whether the WeChat client is installed, which sharing needs. */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean =
        WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true).isWXAppInstalled

    /**
     * Shares the page at [url] to WeChat with [title], [description] and [thumb] as its card:
     * [scene] 0 to a chat, 1 to the friend circle.
     */
    @JvmStatic
    fun shareContent(context: Context, url: String?, title: String?, description: String?, thumb: Bitmap, scene: Int) {
        val api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
        // The app id is registered with the API object before sendReq is called.
        api.registerApp(WECHAT_APP_ID)
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        message.title = title
        message.description = description
        // The thumbnail is always scaled to 120×120 and saved as JPEG at quality 85. A non-square
        // bitmap is stretched.
        val scaled = Bitmap.createScaledBitmap(thumb, 120, 120, true)
        val bytes = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, bytes)
        message.thumbData = bytes.toByteArray()
        val req = SendMessageToWX.Req()
        // The timestamp makes each share's transaction id differ, unless two shares start in the
        // same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        // Any scene other than 1, such as 0 or 2, is sent to a chat session.
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** The WeChat app id the share calls register with (the same one WXEntryActivity uses). */
    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

}
