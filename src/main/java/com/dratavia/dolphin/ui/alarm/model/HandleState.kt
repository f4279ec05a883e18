/*
 * Maps the isHandle codes 0 and 1 to a display colour and a status string resource.
 */
package com.dratavia.dolphin.ui.alarm.model

import com.dratavia.dolphin.rg.R

enum class HandleState(val state: Int, val color: Int, val desc: Int) {
	Unprocessed(0, R.color.colorUnprocessed, R.string.state_unprocessed),
	Processed(1, R.color.report_unselected_color, R.string.state_processed)
}
