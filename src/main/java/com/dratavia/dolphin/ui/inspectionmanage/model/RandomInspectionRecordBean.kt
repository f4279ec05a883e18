/*
 * Holds one random inspection record and maps isWork to a label, a color and a background, with
 * "1" getting the abnormal style.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

import com.dratavia.dolphin.rg.R

data class RandomInspectionRecordBean(
    val id: String?,
    val recordTime: Long,
    val inspectionUser: String?,
    val isWork: String
) {
    /**
     * Any value other than "1" or "0" gives an empty label, while the color and drawable fall back
     * to the normal style.
     */
    val workText
        get() = when (isWork) {
            "1" -> "异常"
            "0" -> "正常"
            else -> ""
        }

    val workTextColor
        get() = when (isWork) {
            "1" -> R.color.colorStateWait
            "0" -> R.color.colorGreen
            else -> R.color.colorGreen
        }

    val workTextDrawable
        get() = when (isWork) {
            "1" -> R.drawable.bg_patrol_point_abnormal
            "0" -> R.drawable.bg_patrol_point_normal
            else -> R.drawable.bg_patrol_point_normal
        }

}
