/*
 * Builds each tab's custom view for the plan pager by inflating the tab layout and showing the
 * name of the plan at the same position in daily statistics, the same list PlanPagerAdapter
 * counts, so tabs and pages line up.
 */
package app.patrol.ui

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity

/**
 * 计划标签配置项
 */
class PlanTabConfigurator(private val holder: PatrolPlanActivity): TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = holder
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_employee_check_tab, null)
        val title = view.findViewById<TextView>(R.id.text)
        title!!.text = activity.viewModel.dailyStatistics.value!!.plans!![position].planName
        tab.customView = view
    }
}
