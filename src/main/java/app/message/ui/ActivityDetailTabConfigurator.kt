/*
 * Labels the two activity detail tabs: a fixed detail title, and an enrolment label built from the
 * loaded activity's applicantNum.
 */
package app.message.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.message.controller.ActivityDetailActivity

class ActivityDetailTabConfigurator(private val owner: ActivityDetailActivity) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = owner.getString(R.string.detail)
            }
            1 -> {
                val str = owner.getString(R.string.enroll_num)
                val num = owner.viewModel.activityDetail.value!!.applicantNum
                // num is passed in as a String, so enroll_num needs a %s placeholder. For example,
                // an applicantNum of 12 fills it with "12".
                tab.text = String.format(str, num.toString())
            }
        }
    }
}
