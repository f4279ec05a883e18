package app.common.util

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
import java.lang.reflect.Type
import java.util.TimeZone
import app.wheel.RangeWheelAdapter

object CommonUtils {

    /**
     * Throws IndexOutOfBoundsException when idx is outside str.
     */
    fun mapCharAt(str: CharSequence, idx: Int, func: (Char) -> Any): Any = func(str[idx])
    fun concatStrings(a: String, b: String): String = a + b
    fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c
    /**
     * Returns the builder's whole content, including any earlier text: "x" + "a" + "b" gives
     * "xab".
     */
    fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Returns nothing; callers read sb afterwards.
     */
    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun appendStringsAndThrowable(sb: StringBuilder, a: String, b: String, t: Throwable): String {
        sb.append(a)
        sb.append(b)
        sb.append(t.toString())
        return sb.toString()
    }

    fun appendViewString(view: TextView, resId: Int, sb: StringBuilder): String {
        sb.append(view.resources.getString(resId))
        return sb.toString()
    }

    fun appendResourceString(view: TextView, resId: Int, sb: StringBuilder, suffix: String): String {
        sb.append(view.resources.getString(resId))
        sb.append(suffix)
        return sb.toString()
    }

    fun appendIntAndString(sb: StringBuilder, num: Int, s: String): String {
        sb.append(num)
        sb.append(s)
        return sb.toString()
    }

    fun appendListAndString(sb: StringBuilder, list: List<*>, s: String): String {
        sb.append(list)
        sb.append(s)
        return sb.toString()
    }

    fun appendUrl(url: String, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.exceptionLabel())
        return sb.toString()
    }

    fun appendThrowable(t: Throwable, sb: StringBuilder): String {
        sb.append(t.toString())
        return sb.toString()
    }

    fun appendExceptionString(e: Exception, sb: StringBuilder): String {
        sb.append(e.toString())
        return sb.toString()
    }

    /**
     * The simple name appears twice. For String with ":" and "!" this appends "String:String!".
     */
    fun appendSimpleClassNames(clazz: Class<*>, sb: StringBuilder, a: String, b: String): String {
        sb.append(clazz.simpleName)
        sb.append(a)
        sb.append(clazz.simpleName)
        sb.append(b)
        return sb.toString()
    }

    fun newStringBuilderPair(a: String, b: String): StringBuilder = StringBuilder().apply {
        append(a); append(b)
    }

    fun newStringBuilderTriple(a: String, b: String, c: String): StringBuilder = StringBuilder().apply {
        append(a); append(b); append(c)
    }

    fun newStringBuilderWithInt(prefix: String, num: Int, suffix: String): StringBuilder = StringBuilder().apply {
        append(prefix); append(num); append(suffix)
    }

    fun newStringBuilderMixed(a: String, num: Int, b: String, c: Int, d: String): StringBuilder = StringBuilder().apply {
        append(a); append(num); append(b); append(c); append(d)
    }

    fun newStringBuilder(s: String): StringBuilder = StringBuilder().apply { append(s) }

    /** Stores a new empty list under [key] and returns it. */
    fun <K, V> putNewListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        map[key] = list
        return list
    }

    /** Stores a new empty list under [key] and returns it. */
    fun <K, V> putNewListInMap(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        map[key] = list
        return list
    }

    fun concatChar(a: String, c: Char): String = a + c
    fun concatInt(a: String, num: Int): String = a + num
    fun concatIntString(a: String, num: Int, b: String): String = a + num + b
    fun concatLong(a: String, num: Long): String = a + num
    fun concatUri(a: String, uri: Uri): String = a + uri
    fun concatFragment(a: String, fragment: Fragment, b: String): String = a + fragment + b
    /**
     * A null obj is appended as the text "null".
     */
    fun concatObject(a: String, obj: Any?): String = a + obj
    fun concatType(a: String, type: Type): String = a + type

    fun inflateBinding(parent: ViewGroup, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, root, attachToRoot)
    }

    fun getViewDisplayMetrics(view: View, url: String): DisplayMetrics = view.resources.displayMetrics

    /**
     * b is the tag and a + e is the message.
     */
    fun logErrorWithException(a: String, e: Exception, b: String) {
        Log.e(b, a + e)
    }

    fun logErrorWithThrowable(a: String, t: Throwable, b: String) {
        Log.e(b, a + t)
    }

    /**
     * num stays appended to sb after logging.
     */
    fun logBuilderError(sb: StringBuilder, num: Int, a: String) {
        sb.append(num)
        Log.e(a, sb.toString())
    }

    /**
     * Keys and values are paired across names: inputFail→inputSuccess, inputCount→addFail,
     * onSale→confirmation, offSale→added. Existing keys are overwritten.
     */
    fun putFourIntEntries(inputSuccess: Int, headers: HashMap<String, Any>, inputFail: String, addFail: Int, inputCount: String, confirmation: Int, onSale: String, added: Int, offSale: String) {
        headers.put(inputFail, inputSuccess)
        headers.put(inputCount, addFail)
        headers.put(onSale, confirmation)
        headers.put(offSale, added)
    }

    fun setTextViewColor(context: View, isDef: String, isGd: String, resId: Int, view: TextView) {
        val res = context.context
        view.setTextColor(res.resources.getColor(resId))
    }

    fun setTextViewBackground(view: View, key: String, resId: Int, textView: TextView) {
        textView.background = view.context.getDrawable(resId)
    }

    fun setWheelAdapter(start: Int, end: Int, wheel: WheelView) {
        wheel.adapter = RangeWheelAdapter<CharSequence>(start, end)
    }

    fun createBuglyBuilder(binding: k_2): k_2.a {
        val builder = k_2.a()
        binding.a(builder)
        return builder
    }

    /**
     * rawOffset is in milliseconds and ignores daylight saving; UTC+8 gives 28800000.
     */
    fun getTimeZoneOffset(key: String): Int {
        val tz = TimeZone.getDefault()
        return tz.rawOffset
    }

    /**
     * Computes rowCount minus (offset + align) mod value. With 3, 4, 5, 5 this gives 5 - 2 = 3. A
     * value of 0 throws ArithmeticException, and negative sums give a negative remainder.
     */
    fun remainderAfterAlign(offset: Long, align: Long, value: Long, rowCount: Long): Long {
        return rowCount - (offset + align) % value
    }

    fun buildPagedListConfig(initialLoadSizeHint: Int, enablePlaceholders: Boolean, pageSize: Int, flag: String): PagedList.Config {
        // setPageSize rejects sizes below 1. The prefetch distance is left unset, so it defaults
        // to the page size.
        return PagedList.Config.Builder()
                .setInitialLoadSizeHint(initialLoadSizeHint)
                .setEnablePlaceholders(enablePlaceholders)
                .setPageSize(pageSize)
                .build()
    }

    fun restoreCanvasSafely(scaleX: Int, canvas: Canvas, save: Int, scaleY: Int) {
        // Pops every save above save. Counts below 1 throw IllegalArgumentException.
        canvas.restoreToCount(save)
    }

    fun setViewVisibility(view: View, resId: Int, a: String, visibility: Int) {
        // A resId not found under view yields null, and the assignment then throws.
        val v = view.findViewById<View>(resId)
        v.visibility = visibility
    }

    fun visibleRectOf(view: View): Rect {
        val rect = Rect()
        // The rectangle is in the root view's coordinates. The boolean saying whether any part is
        // visible is not returned.
        view.getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * Linear map: value 10 with 2, 3, 4 gives (10 - 2) * 3 + 4 = 28.
     */
    fun mapRangeValue(value: Float, scaleX: Float, scaleY: Float, maxContainerHeight: Float): Float {
        return (value - scaleX) * scaleY + maxContainerHeight
    }

}
