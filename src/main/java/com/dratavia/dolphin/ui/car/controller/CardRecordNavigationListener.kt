/*
 * Handles clicks for two modes: mode 0 closes the activity and mode 1 opens CarSearchActivity. Any
 * other mode throws when the view is clicked.
 */
package com.dratavia.dolphin.ui.car.controller

import android.content.Intent
import android.view.View

internal class CardRecordNavigationListener(private val mode: Int, private val activity: CardRecordListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                this.activity.finish()
            }
            1 -> {
                activity.startActivity(Intent(activity, CarSearchActivity::class.java))
            }
            else -> throw NullPointerException()
        }
    }
}
