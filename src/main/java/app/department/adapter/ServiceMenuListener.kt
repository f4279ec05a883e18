/*
 * Service grid listener: a clicked menu's path is parsed as a Uri and passed to i0.a.c().a, then
 * navigation() runs.
 */
package app.department.adapter

import android.net.Uri
import com.dratavia.dolphin.ui.main.model.HomePageBean

class ServiceMenuListener : HomeMenuAdapter.MenuClickListener {
    override fun onItemClick(bean: HomePageBean.HomeMenuBean) {
        i0.a.c().a(Uri.parse(bean.path)).navigation()
    }

}
