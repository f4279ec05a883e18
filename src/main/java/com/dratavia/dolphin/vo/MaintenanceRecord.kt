/*
 * Holds one maintenance log entry and maps its string result code onto MaintenanceResult to pick
 * display resources; each getter compares result against the three enum codes in turn.
 */
package com.dratavia.dolphin.vo

import com.dratavia.dolphin.vo.MaintenanceResult.Abnormal
import com.dratavia.dolphin.vo.MaintenanceResult.Normal
import com.dratavia.dolphin.vo.MaintenanceResult.Unchecked

data class MaintenanceRecord(
        val id: String,
        val recordTime:Long,
        val dealUserName:String,
        val result: String
) {
        /**
         * Returns a drawable resource id; a code other than "0", "1" or "2", such as "3", falls
         * back to the Normal background.
         */
        fun getBackground():Int{
                return when {
                        result == Normal.result -> Normal.bg
                        result == Abnormal.result -> Abnormal.bg
                        result == Unchecked.result -> Unchecked.bg
                        else -> Normal.bg
                }
        }

        /**
         * Uses the same lookup and the same Normal fallback as getBackground, returning the label
         * text.
         */
        fun getDesc():String{
                return when {
                        result == Normal.result -> Normal.desc
                        result == Abnormal.result -> Abnormal.desc
                        result == Unchecked.result -> Unchecked.desc
                        else -> Normal.desc
                }
        }

        /**
         * Returns a color resource id, not a resolved color value.
         */
        fun getTextColor():Int{
                return when {
                        result == Normal.result -> Normal.color
                        result == Abnormal.result -> Abnormal.color
                        result == Unchecked.result -> Unchecked.color
                        else -> Normal.color
                }
        }
}
