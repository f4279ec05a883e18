/*
 * Handles a tap on a service-page menu item: its path is parsed into a Uri and navigation starts
 * through the object i0.a.c() returns.
 */
package app.service

import android.net.Uri
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import ui.servicemenu.ServiceMenuAdapter

/**
 * A tap on a service-page menu opens the menu's route path.
 */
class MenuItemClickListener : ServiceMenuAdapter.OnServiceMenuClickListener {
    override fun onItemClick(itemBean: SecondMenuBean) {
        i0.a.c().a(Uri.parse(itemBean.path)).navigation()
    }
}
