/*
 * Turns nullable model fields and code strings into display text for the UI. Each method is
 * standalone and keeps no state, and many map null or empty input to empty text. Time parts come
 * from DateUtils and DateUtil, and one joined label comes from CommonUtils.
 */
package app.util

import app.common.util.CommonUtils
import app.util.DateUtil
import com.dratavia.dolphin.ui.user.model.User
import kotlin.jvm.JvmStatic

/**
 * 展示用的轻量格式化
 */
object DisplayFormatUtils {

    @JvmStatic
    fun formatClockInTime(time: Long?): String? =
        time?.let { "打卡时间：${DateUtils.formatTimeWithSeconds(it)}" }

    /**
     * A count of 60 is the idle state and shows the send label. Any other count is shown as a
     * countdown, so 59 becomes "(59s)".
     */
    @JvmStatic
    fun getSendCodeText(count: Int): String = if (count == 60) "发送验证码" else "(${count}s)"

    /**
     * Type "0" reads the organisation name, which may be null. Every other type uses the current
     * company and throws if its name is null.
     */
    @JvmStatic
    fun getCompanyOrOrgName(user: User?): String? {
        if (user == null) return ""
        return when (user.type) {
            "0" -> user.orgInfo?.orgName
            else -> if (user.currentCompany != null) user.currentCompany!!.companyName!! else ""
        }
    }

    /**
     * Only "F" maps to 女. Every other non-null code maps to 男, and null gives empty text.
     */
    @JvmStatic
    fun formatGender(gender: String?): String = when (gender) {
        "F" -> "女"
        else -> if (gender != null) "男" else ""
    }

    @JvmStatic
    fun valueOrUnset(value: String?): String =
        if (value.isNullOrEmpty()) "未设置" else value

    /**
     * Example: ("A", "B") gives "A-B", (" ", "B") gives "B", and two blank values give empty text.
     */
    @JvmStatic
    fun joinNonBlank(a: String?, b: String?): String? = when {
        !a.isNullOrBlank() && !b.isNullOrBlank() -> "$a-$b"
        !a.isNullOrBlank() && b.isNullOrBlank() -> a
        a.isNullOrBlank() && !b.isNullOrBlank() -> b
        else -> ""
    }

    /**
     * A period of "1" appends 上午. Any other value, including null, appends 下午.
     */
    @JvmStatic
    fun formatTimeWithPeriod(time: Long?, period: String?): String =
        if (time == null) "" else "${DateUtil.formatTime(time)}${if (period == "1") " 上午" else " 下午"}"

    @JvmStatic
    fun formatAmPm(value: String?, eventAt: String?): String =
        "$value${if (eventAt == "1") " 上午" else " 下午"}"

    /**
     * Codes 1 to 8 select the billing period, and priceUnit is inserted as the amount, so ("4",
     * "200") gives "(200元/天)". Code 1 ignores the amount, and unknown codes give empty text.
     */
    @JvmStatic
    fun getPriceUnitLabel(priceValue: String?, priceUnit: String?): String =
        when (priceValue) {
            "1" -> "(免费)"
            "2" -> "(${priceUnit}元/小时)"
            "3" -> "(${priceUnit}元/半天)"
            "4" -> "(${priceUnit}元/天)"
            "5" -> "(${priceUnit}元/月)"
            "6" -> "(${priceUnit}元/季)"
            "7" -> "(${priceUnit}元/半年)"
            "8" -> "(${priceUnit}元/年)"
            else -> ""
        }

    /**
     * Every code except "1", including null, gets the hourly suffix.
     */
    @JvmStatic
    fun getFreeOrPriceLabel(priceValue: String?, priceUnit: String?): String =
        if (priceValue == "1") "免费" else CommonUtils.concatStrings(priceUnit, "元/小时")

    @JvmStatic
    fun getLastTwoChars(value: String?): String = when {
        value == null -> ""
        // For example, "abcd" gives "cd".
        value.length > 2 -> value.takeLast(2)
        else -> value
    }

    @JvmStatic
    fun formatSalutation(accountName: String?, sex: String?): String {
        // If either field is empty, no greeting is returned. Any non-empty sex other than "M" gets
        // 女士.
        if (accountName.isNullOrEmpty() || sex.isNullOrEmpty()) return ""
        val title = if ("M" == sex) "先生" else "女士"
        return "尊敬的$accountName$title"
    }
}
