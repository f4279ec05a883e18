/*
 * Holds one inspection record and derives its display text, color and background from isWork,
 * where "1" takes the abnormal style and "0" the normal one.
 */
package com.dratavia.dolphin.ui.inspectionmanage.model

import com.dratavia.dolphin.rg.R

data class InspectionRecordBean(
    val startTime: Long,
    val id: String?,
    val endTime: Long,
    val dealUser: String?,
    val isWork: String,
    val status: String?
) {
    /**
     * Unknown isWork values give empty text but still get the green color and normal background.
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
