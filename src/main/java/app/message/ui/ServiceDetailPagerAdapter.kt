/*
 * Provides the service detail screen's two pages, which are web views of the loaded service's
 * detail text and condition text.
 */
package app.message.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.patrol.ui.RouteListFragment
import com.dratavia.dolphin.ui.message.controller.ServiceDetailActivity

class ServiceDetailPagerAdapter(
    private val activity: ServiceDetailActivity,
    activity1: FragmentActivity
) : FragmentStateAdapter(activity1) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Both pages read viewModel.detail.value, which must be loaded before the pager asks for a
        // page. The item count of 2 matches these two branches.
        return when (position) {
            0 -> {
                WebDetailFragment.newInstance(activity.viewModel.detail.value!!.detail)
            }
            1 -> {
                WebDetailFragment.newInstance(activity.viewModel.detail.value!!.condition)
            }
            else -> {
                RouteListFragment()
            }
        }
    }
}
