/*
 * Bundles an alarm id with a handling image and detail text.
 */
package com.dratavia.dolphin.ui.alarm.model

data class HandleAlarm(val id:String?, val handleImg:String?, val handleDetail:String?)
