/*
 * Formats and parses the day strings the screens exchange, counts meeting bookings in half days
 * and labels their spans. It also turns clock times into minutes, blocks repeated taps with one
 * shared timestamp, and writes text onto photo bitmaps. Each format or parse builds its own
 * SimpleDateFormat, and all dates use the device's default time zone.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.TypedValue
import app.imageloader.ImageRequestManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the meeting-room, notice and check-in screens, the touch guard the base
 * activities use, and the photo watermark of the inspection and maintenance forms.
 *
 * Dates travel as "yyyy-MM-dd" text or epoch milliseconds; a meeting period is "1" (morning) or
 * "2" (afternoon), so a booking is counted in half days.
 */
object DateUtil {

    /** Touches closer together than this count as one repeated click. */
    private const val FAST_CLICK_INTERVAL = 500L

    /**
     * Starts one interval below zero so that the very first tap passes even while uptimeMillis is
     * still under 500.
     */
    private var lastClickTime = -FAST_CLICK_INTERVAL

    /**
     * True when this touch follows the last accepted one within [FAST_CLICK_INTERVAL] ms; such a
     * touch is not recorded, so the guard lets the next touch through once the interval has
     * passed since the accepted one.
     */
    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.uptimeMillis()
        // Example: after a tap is accepted at 1000, a tap at 1300 counts as fast and is not
        // recorded, and a tap at 1500 is accepted.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }

    /**
     * Built per call because a SimpleDateFormat holds mutable state while it parses or formats.
     */
    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)

    /** "yyyy-MM-dd" of the time. */
    @JvmStatic
    fun formatDate(time: Long): String = dayFormat().format(Date(time))

    /** "yyyy-MM-dd" of the time, used with a period label after it. */
    @JvmStatic
    fun formatTime(time: Long): String = formatDate(time)

    @JvmStatic
    fun toDate(time: Long): String = formatDate(time)

    /** "yyyy-MM-dd HH:mm" of the time. */
    @JvmStatic
    fun formatDateTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(Date(time))

    /**
     * Milliseconds of a "yyyy-MM-dd" date (also accepted: "yyyy年MM月dd日"); 0 when the text is
     * null or not a date.
     */
    @JvmStatic
    fun parseDate(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        // The patterns are tried in order, and parse reads from the start of the text and ignores
        // anything after it, so a day followed by a time still parses.
        for (pattern in arrayOf("yyyy-MM-dd", "yyyy年MM月dd日")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINESE).parse(text)!!.time
            } catch (e: ParseException) {
                // try the next form
            }
        }
        // Reached only when neither pattern matched.
        return 0L
    }

    @JvmStatic
    fun parseTime(text: String?): Long = parseDate(text)

    @JvmStatic
    fun dateToMillis(text: String?): Long = parseDate(text)

    /**
     * The weekday of a date as the number of blank cells before it in a calendar row that starts
     * on Sunday (Sunday 0 … Saturday 6).
     */
    @JvmStatic
    fun getWeekdayOffset(date: String?): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = parseDate(date)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting SUNDAY gives 0 to 6; a
        // date that does not parse is read as millisecond 0.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }

    @JvmStatic
    fun getDayOfWeek(date: String?): Int = getWeekdayOffset(date)

    /**
     * Any period other than "1", null included, is labelled as afternoon.
     */
    private fun periodLabel(period: String?) = if (period == "1") "上午" else "下午"

    /**
     * The booked span in days, each period being half a day: the same day's morning alone is 0.5,
     * morning to afternoon 1.0, a morning to the next day's morning 1.5.
     */
    @JvmStatic
    fun getDuration(startDate: String?, startPeriod: String?, endDate: String?, endPeriod: String?): Double {
        // Integer division drops any partial day, so only the difference between the two dates
        // counts.
        val days = (parseDate(endDate) - parseDate(startDate)) / 86400000L
        // A period index is 0 for morning and 1 for anything else; an afternoon to the next day's
        // morning gives (2 + 0 - 1 + 1) / 2 = 1.0.
        val start = if (startPeriod == "1") 0 else 1
        val end = if (endPeriod == "1") 0 else 1
        return (days * 2 + end - start + 1) / 2.0
    }

    /**
     * The Long dates are turned into day text first, so any time of day they carry is dropped.
     */
    @JvmStatic
    fun getDuration(startDate: Long, startPeriod: String?, endDate: Long, endPeriod: String?): Double =
        getDuration(formatDate(startDate), startPeriod, formatDate(endDate), endPeriod)

    @JvmStatic
    fun calcDuration(startDate: String?, startPeriod: String?, endDate: String?, endPeriod: String?): Double =
        getDuration(startDate, startPeriod, endDate, endPeriod)

    @JvmStatic
    fun countDays(startDate: String?, startPeriod: String?, endDate: String?, endPeriod: String?): Double =
        getDuration(startDate, startPeriod, endDate, endPeriod)

    /**
     * "d 上午" for one period, "d 上午 - 下午" within one day, else "d1 上午 - d2 下午".
     */
    @JvmStatic
    fun formatDateRange(startDate: String?, startPeriod: String?, endDate: String?, endPeriod: String?): CharSequence {
        val startLabel = periodLabel(startPeriod)
        val endLabel = periodLabel(endPeriod)
        // Dates are compared as text, so the same day written in two different forms falls through
        // to the last branch.
        return when {
            startDate == endDate && startLabel == endLabel -> "$startDate $startLabel"
            startDate == endDate -> "$startDate $startLabel - $endLabel"
            else -> "$startDate $startLabel - $endDate $endLabel"
        }
    }

    /** Minutes since midnight of an "HH:mm" time, e.g. "09:30" gives 570. */
    @JvmStatic
    fun toMinutes(time: String): Int {
        // Missing minutes count as 0, so "9" gives 540; text that is not a number throws
        // NumberFormatException.
        val parts = time.trim().split(":")
        return parts[0].trim().toInt() * 60 + parts.getOrElse(1) { "0" }.trim().toInt()
    }

    @JvmStatic
    fun toRadians(degrees: Double): Double = Math.toRadians(degrees)

    /** The app's image request manager (GlideRequests) for the context. */
    @JvmStatic
    fun with(context: Context): ImageRequestManager = ImageRequestManager.with(context)

    /**
     * A copy of [bitmap] with the [lines] written over its lower left corner in white, [textSizeSp]
     * sp high, one line under the other.
     */
    @JvmStatic
    fun addTextWatermark(context: Context, bitmap: Bitmap, lines: Array<String>, textSizeSp: Int): Bitmap {
        // The copy is mutable so the canvas can draw on it, and the source bitmap is left
        // untouched; a source with no config is copied as ARGB_8888.
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // Converts sp to pixels with the context's display metrics, so the user's font scale also
        // enlarges the text.
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), context.resources.displayMetrics
        )
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK)
        val lineHeight = paint.fontSpacing
        val margin = lineHeight / 2
        // The first line's baseline is set so the last line's baseline sits one margin above the
        // bottom: fontSpacing 40, three lines and height 1000 give baselines 900, 940 and 980.
        var y = result.height - margin - lineHeight * (lines.size - 1)
        for (line in lines) {
            canvas.drawText(line, margin, y, paint)
            y += lineHeight
        }
        return result
    }

    @JvmStatic
    fun addWatermark(context: Context, bitmap: Bitmap, lines: Array<String>, textSizeSp: Int): Bitmap =
        addTextWatermark(context, bitmap, lines, textSizeSp)
}
