/*
 * Implements the adapter's item callback, so the adapter decides when it fires. Each tap parses
 * the menu's path into a Uri afresh, and the handler keeps no state.
 */
package workbench

import android.net.Uri
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import app.menu.SecondMenuAdapter

/**
 * A tap on a workbench menu opens the menu's route path.
 */
class SecondMenuClickHandler : SecondMenuAdapter.MenuItemCallback {
    override fun onItemClick(menu: SecondMenuBean) {
        i0.a.c().a(Uri.parse(menu.path)).navigation()
    }
}
