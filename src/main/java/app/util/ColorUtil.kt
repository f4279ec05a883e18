/*
 * Maps a form value to the colour resource id it is shown in, and maps a text counter's length to
 * its limit colour.
 */
package app.util

import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R

/** Colour resources for form values: a hint colour while a value is unset, else the text colour. */
object ColorUtil {

    /**
     * Returns a resource id, not a colour int; text made only of whitespace counts as unset.
     */
    @JvmStatic
    fun getHintColor(value: String?): Int = if (value.isNullOrBlank()) R.color.colorTextHint else R.color.colorText

    @JvmStatic
    fun getTextColor(value: String?): Int = if (value.isNullOrBlank()) R.color.colorTextHint else R.color.colorText

    /** Colour of a text counter of [length] against the limit [max]. */
    @JvmStatic
    fun getStateColor(length: Int, max: Int): Int = CommonUtils.limitColor(length, max)
}
