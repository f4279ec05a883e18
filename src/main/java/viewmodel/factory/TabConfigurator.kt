/*
 * TabLayoutMediator calls this once per page position. It reads the same plans list as the pager
 * adapter, so tab titles and pages line up only while that list stays unchanged.
 */
package viewmodel.factory

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageActivity

/**
 * The patrol manager's tab titles: the name of the plan shown on the page at the same position.
 */
class TabConfigurator(private val activity: PatrolManageActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflating with a null parent drops the layout root's own layout params.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_employee_check_tab, null)
        // The !! throws if the layout holds no view with id text.
        view.findViewById<TextView>(R.id.text)!!.text = activity.viewModel.dailyStatistics.value!!.plans!![position].planName
        tab.customView = view
    }
}
