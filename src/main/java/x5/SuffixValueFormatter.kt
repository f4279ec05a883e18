/*
 * Every value gets this instance's single suffix. Whole-number detection converts to Long and
 * back, so 12.0f prints as "12" and 12.5f as "12.5".
 */
package x5

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Values of the report charts as whole numbers when they are whole (12 rather than 12.0), else
 * with their decimals, followed by [suffix].
 */
class SuffixValueFormatter(private val suffix: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // NaN and values beyond Long's range fail the comparison and print through Float.toString.
        // For example, 1e20f gives "1.0E20".
        val text = if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()
        return text + suffix
    }
}
