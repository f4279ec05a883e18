/*
 * Gives the agency detail screen a single page: a WebDetailFragment that shows the loaded agency's
 * profile text.
 */
package app.message.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.patrol.ui.RouteListFragment
import com.dratavia.dolphin.ui.message.controller.AgencyDetailActivity

class AgencyDetailPagerAdapter(
    private val activity: AgencyDetailActivity,
    activity1: FragmentActivity
) : FragmentStateAdapter(activity1) {
    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // agencyDetail must hold a value by the time the pager creates this page, or the
                // !! throws.
                WebDetailFragment.newInstance(activity.viewModel.agencyDetail.value!!.profile)
            }
            else -> {
                RouteListFragment()
            }
        }
    }
}
