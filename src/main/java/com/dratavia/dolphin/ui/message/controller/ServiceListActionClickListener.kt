/*
 * Handles a click by action code: 0 closes the host list screen, 1 opens the search screen, and
 * any other code does nothing.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.view.View

class ServiceListActionClickListener(private val action: Int, private val host: ServiceListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> host.finish()
            1 -> host.startActivity(Intent(host, ServiceSearchActivity::class.java))
        }
    }
}
