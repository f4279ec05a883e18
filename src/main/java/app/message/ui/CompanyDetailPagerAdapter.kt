/*
 * Backs the company detail pager with three WebDetailFragment pages. Each page shows one text
 * field of detailViewModel.detail from the host CompanyDetailActivity.
 */
package app.message.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.patrol.ui.RouteListFragment
import com.dratavia.dolphin.ui.message.controller.CompanyDetailActivity

class CompanyDetailPagerAdapter(
    private val activity: CompanyDetailActivity,
    activity1: FragmentActivity
) : FragmentStateAdapter(activity1) {
    /**
     * This count must stay equal to the number of field branches in createFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Pages 0 to 2 show profile, achievement and talents; the detail must be loaded before the
     * pager is attached, since each page reads it.
     */
    override fun createFragment(position: Int): Fragment {
        // Each page receives its string as it is when the fragment is made, so a later change to
        // detail does not reach a page that already exists.
        return when (position) {
            0 -> {
                WebDetailFragment.newInstance(activity.detailViewModel.detail.value!!.profile)
            }
            1 -> {
                WebDetailFragment.newInstance(activity.detailViewModel.detail.value!!.achievement)
            }
            2 -> {
                WebDetailFragment.newInstance(activity.detailViewModel.detail.value!!.talents)
            }
            else -> {
                RouteListFragment()
            }
        }
    }
}
