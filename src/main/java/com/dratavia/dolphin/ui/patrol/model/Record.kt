/*
 * Maps a point record's status code to a background drawable, a label and a text colour for
 * display; status is mutable, so each getter recomputes from the current value.
 */
package com.dratavia.dolphin.ui.patrol.model

import com.dratavia.dolphin.rg.R

data class Record(
        val dealUser: String?,
        var factUser: String?,
        val pointRecordId: String?,
        val pointId: String?,
        val pointAddr: String?,
        val pointName: String?,
        var status: String?
) {
    /**
     * Status "-1", null and any unlisted code all get the abnormal background; for example "50"
     * gives the time-out background.
     */
    val statusDrawable
        get() = when (status) {
            "-1" -> R.drawable.bg_patrol_point_abnormal
            "10" -> R.drawable.bg_dot_over_time
            "20" -> R.drawable.bg_dot_normal
            "40" -> R.drawable.bg_patrol_point_missing
            "50" -> R.drawable.bg_patrol_point_time_out
            "60" -> R.drawable.bg_patrol_point_normal
            else -> R.drawable.bg_patrol_point_abnormal
        }

    val statusText
        get() = when (status) {
            "-1" -> "异常"
            "10" -> "超时打点"
            "20" -> "打点"
            "40" -> "漏巡"
            "50" -> "超时"
            "60" -> "正常"
            else -> ""
        }

    /**
     * Only "50" and "60" get their own colours; "10", "20" and unknown codes share colorStateWait
     * with "-1" and "40".
     */
    val statusTextColor
        get() = when (status) {
            "-1" -> R.color.colorStateWait
            "40" -> R.color.colorStateWait
            "50" -> R.color.colorRecord
            "60" -> R.color.colorGreen
            else -> R.color.colorStateWait
        }
}
