/*
 * Converts between epoch-millisecond timestamps and date text in the device's default time zone,
 * creating a new SimpleDateFormat or Calendar on every call. The month-boundary methods render the
 * timestamp with formatDate, parse that day back to local midnight, move the day inside a
 * Calendar, and finish through parseDateToMillis. Zero acts as "no date": formatDate renders it as
 * empty text, and parseDateToMillis and the month methods return it when parsing fails. Several
 * range formatters leave out a zero end.
 */
package app.util

import app.common.util.CommonUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Parses only a leading yyyy-MM-dd as local midnight and ignores any text after it, so
     * "2024-03-01 00:00:00" also parses. Any failure, including empty text, yields 0.
     */
    @JvmStatic
    fun parseDateToMillis(dateString: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        return try {
            val date = dateFormat.parse(dateString)
            date.time
        } catch (e: Exception) {
            0 // 如果解析失败返回0
        }
    }

    /**
     * Zero maps to empty text, which the month methods then fail to parse and turn back into 0.
     * Any other value, including a negative one, is formatted as a local date.
     */
    @JvmStatic
    fun formatDate(timestamp: Long): String {
        return if (timestamp != 0L) {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(timestamp)
        } else {
            ""
        }
    }

    /**
     * Passes the literal text "TimeZone.getDefault()" to CommonUtils.getTimeZoneOffset, then hands
     * that result, the timestamp and the one-day length of 86400000 ms to
     * CommonUtils.remainderAfterAlign, whose result is returned.
     */
    fun getLocalDayOffset(timestamp: Long): Long {
        val localOffset = CommonUtils.getTimeZoneOffset("TimeZone.getDefault()")
        return CommonUtils.remainderAfterAlign(localOffset.toLong(), timestamp, 86400000L, timestamp)
    }

    /**
     * Unlike formatDate, the single-pattern formatters do not treat zero specially and render it
     * as the epoch instant in the local zone.
     */
    @JvmStatic
    fun formatHourMinute(timestamp: Long): String {
        return SimpleDateFormat("HH:mm", Locale.CHINESE).format(timestamp)
    }

    @JvmStatic
    fun formatMonth(timestamp: Long): String {
        return SimpleDateFormat("MM", Locale.CHINESE).format(timestamp)
    }

    /**
     * Example: a timestamp at 2024-03-15 10:30 local becomes "2024-03-15", then midnight of that
     * day, then 2024-03-01 00:00:00.000, and that instant's millis are returned. A zero timestamp
     * gives empty text, the parse fails and the function returns 0.
     */
    @JvmStatic
    fun getMonthStart(timestamp: Long): Long {
        // 将时间戳转换为字符串
        val dateString = formatDate(timestamp)
        val cal = Calendar.getInstance().apply {
            // 解析日期时间字符串
            time = try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
                formatter.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Because apply is inline, this return leaves getMonthStart itself, so the
                // Calendar settings below are skipped.
                return 0
            }
            // 设置日期为每月第一天
            set(Calendar.DAY_OF_MONTH, 1)
            // 将时、分、秒设置为 0
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // The calendar time is formatted and parsed with seconds, then passed to
        // parseDateToMillis, which reads only the date part. The result is local midnight of the
        // first day, and either caught exception also maps to 0.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        return try {
            val firstDayOfMonth = formatter.parse(formatter.format(Date(cal.timeInMillis)))
            parseDateToMillis(formatter.format(firstDayOfMonth))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }


    @JvmStatic
    fun formatMonthDay(timestamp: Long): String {
        return SimpleDateFormat("MM月dd日", Locale.CHINESE).format(timestamp)
    }

    /**
     * getActualMaximum follows the month's real length, so a timestamp on 2024-02-10 returns
     * 2024-02-29 00:00 local. That is the start of the last day, not its end. Zero input returns 0
     * by the same path as getMonthStart.
     */
    @JvmStatic
    fun getMonthEnd(timestamp: Long): Long {
        val dateString = formatDate(timestamp)
        val cal = Calendar.getInstance().apply {
            // 解析日期时间字符串
            time = try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
                formatter.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                return 0
            }
            // 获取当前月份的最后一天
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            // 将时、分、秒设置为 0
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        return try {
            val lastDayOfMonth = formatter.parse(formatter.format(Date(cal.timeInMillis)))
            parseDateToMillis(formatter.format(lastDayOfMonth))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }


    @JvmStatic
    fun formatTimeWithSeconds(timestamp: Long): String {
        return SimpleDateFormat("HH:mm:ss", Locale.CHINESE).format(timestamp)
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the array
     * with 日 at 0. For example, Wednesday gives 4 - 1 = 3, which is "三".
     */
    fun getChineseWeekday(timestamp: Long): String {
        val weekdays = arrayOf("日", "一", "二", "三", "四", "五", "六")
        val calendar = Calendar.getInstance().apply { time = Date(timestamp) }
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return weekdays[if (dayOfWeek < 0) 0 else dayOfWeek]
    }

    @JvmStatic
    fun formatYear(timestamp: Long): String {
        return SimpleDateFormat("yyyy", Locale.CHINESE).format(timestamp)
    }

    @JvmStatic
    fun formatYearMonth(timestamp: Long): String {
        return SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(timestamp)
    }

    @JvmStatic
    fun formatYearMonthDay(timestamp: Long): String {
        return SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(timestamp)
    }

    @JvmStatic
    fun formatTimeOfDay(timestamp: Long): String {
        return SimpleDateFormat("HH:mm", Locale.CHINESE).format(timestamp)
    }

    @JvmStatic
    fun formatDateTimeMinute(timestamp: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(timestamp)
    }

    /**
     * Compares the formatted days rather than the timestamps, so two times on the same local day
     * print once, as in "2024-03-01". Two zeros give empty text.
     */
    @JvmStatic
    fun formatDateRange(startTimestamp: Long, endTimestamp: Long): String {
        val startDate = formatDate(startTimestamp)
        val endDate = formatDate(endTimestamp)
        return if (startDate == endDate) startDate else "${startDate}至${endDate}"
    }

    /**
     * Only the year decides the short form. Same-year ranges drop the year from the end, as in
     * "2024-03-01 09:00至03-02 18:00". Across years both ends keep the year, and a zero end prints
     * only the start.
     */
    @JvmStatic
    fun formatDateTimeRange(startTimestamp: Long, endTimestamp: Long): String {
        val isSameYear = formatYear(startTimestamp) == formatYear(endTimestamp)
        return if (isSameYear) {
            val startDate = formatDateTimeMinute(startTimestamp)
            val endDate = SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE).format(endTimestamp)
            "${startDate}至${endDate}"
        } else {
            formatDateTimeMinute(startTimestamp) + if (endTimestamp != 0L) "至" + formatDateTimeMinute(
                endTimestamp
            ) else ""
        }
    }

    /**
     * Unlike formatDateRange, this always joins both sides, even when the days are equal. A zero
     * side becomes empty text, as in "2024-03-01至".
     */
    @JvmStatic
    fun formatDateSpan(startTimestamp: Long, endTimestamp: Long): String {
        val startDate = formatDate(startTimestamp)
        val endDate = formatDate(endTimestamp)
        return "${startDate}至${endDate}"
    }

    @JvmStatic
    fun formatDateTimeSeconds(timestamp: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(timestamp)
    }
}
