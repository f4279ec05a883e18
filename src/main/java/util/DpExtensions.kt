/*
 * Every public conversion routes to one of the two private px helpers, so all the names give the
 * same result for the same input. Only dpToPx(context, value) takes its density from a Context.
 * The file's JvmName makes Java callers reach these functions through the class DpExtensions.
 */
@file:JvmName("DpExtensions")

package util

import android.content.Context
import android.content.res.Resources
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * dp to pixel conversions the screens use under several names. Int forms round to whole pixels
 * (10 dp at density 3 gives 30), Float forms keep the fraction.
 */

private val density: Float get() = Resources.getSystem().displayMetrics.density

/**
 * Adding 0.5 before truncating rounds halves up for positive input: 3 dp at density 1.5 is 4.5,
 * plus 0.5 gives 5.
 */
private fun px(dp: Int): Int = (dp * density + 0.5f).toInt()

private fun px(dp: Float): Float = dp * density

fun dp(value: Int): Int = px(value)
fun dp(value: Float): Float = px(value)
val Int.dp: Int get() = px(this)
val Float.dp: Float get() = px(this)
/**
 * The JVM name avoids a clash, since Int.dp() would otherwise compile to the same dp(int)
 * signature as the top-level dp(Int). The other renamed extensions have the same reason.
 */
@JvmName("intDp")
fun Int.dp(): Int = px(this)
@JvmName("floatDp")
fun Float.dp(): Float = px(this)

fun dpToPx(value: Int): Int = px(value)
fun dpToPx(value: Float): Float = px(value)
fun dpToPx(context: Context?, value: Float): Int {
    // Falls back to the system density when the context is null.
    val scale = context?.resources?.displayMetrics?.density ?: density
    return (value * scale + 0.5f).toInt()
}
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = px(this)
@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = px(this)
val Float.dpToPx: Float get() = px(this)

fun dpToPxInt(value: Int): Int = px(value)
val Int.dpToPxInt: Int get() = px(this)
@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = px(this)

fun dpToPxFloat(value: Float): Float = px(value)
fun dpInt(value: Int): Int = px(value)
fun dpFloat(value: Float): Float = px(value)

fun dp2px(value: Int): Int = px(value)
@JvmName("intDp2px")
fun Int.dp2px(): Int = px(this)
@JvmName("floatDp2px")
fun Float.dp2px(): Float = px(this)
fun Int.dp2pxInt(): Int = px(this)

fun Int.toPx(): Int = px(this)
fun Float.toPx(): Float = px(this)

/** dp to pixels as well: the callers pass dp values (e.g. 10f.toDp() for a 10 dp gap). */
fun Float.toDp(): Float = px(this)

val Int._dp: Int get() = px(this)

/** Whether the text parses as a JSON object or array. */
fun String?.isJson(): Boolean {
    // Blank or null text is not JSON. Other text must parse as an object or, failing that, an
    // array, so "[1]" passes but a bare "5" does not.
    if (this.isNullOrBlank()) return false
    return try {
        JSONObject(this)
        true
    } catch (e: JSONException) {
        try {
            JSONArray(this)
            true
        } catch (e2: JSONException) {
            false
        }
    }
}
