/*
 * Handles taps in the main menu grid. Selecting a menu parses its path as a Uri, passes it to
 * i0.a.c().a and then calls navigation().
 */
package app.department.adapter

import android.net.Uri
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.ui.main.model.HomePageBean

class MainMenuListener: ClickableBindingAdapter.OnItemClickListener<HomePageBean.HomeMenuBean> {
    /**
     * Position clicks are ignored.
     */
    override fun onItemClick(position: Int) {

    }

    override fun onItemSelected(bean: HomePageBean.HomeMenuBean) {
        i0.a.c().a(Uri.parse(bean.path)).navigation()

    }
}
