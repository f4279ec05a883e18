/*
 * Handles a tap in the most-used menu row the same way as a service menu tap: the item's path
 * becomes a Uri that navigation is started with.
 */
package app.service

import android.net.Uri
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import ui.servicemenu.MostUsedAdapter

/**
 * A tap on a most-used menu opens the menu's route path.
 */
class MostUsedClickListener : MostUsedAdapter.OnMostUsedClickListener {
    override fun onItemClick(itemBean: SecondMenuBean) {
        i0.a.c().a(Uri.parse(itemBean.path)).navigation()
    }
}
