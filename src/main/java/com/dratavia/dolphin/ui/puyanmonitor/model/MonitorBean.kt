/*
 * One monitor's id, name and online text, plus a mutable playing flag.
 */
package com.dratavia.dolphin.ui.puyanmonitor.model

data class MonitorBean(val apeId: String?, val name: String?, val isOnline: String?, var playing: Boolean?= false)
