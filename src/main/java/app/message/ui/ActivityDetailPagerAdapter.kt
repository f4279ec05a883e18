/*
 * Supplies the two pages of the activity detail screen. The first is a web page for the loaded
 * activity's url, and the second is a participant list for its id. Both read activityDetail.value,
 * so the detail must be loaded before the pager is attached.
 */
package app.message.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.patrol.ui.RouteListFragment
import com.dratavia.dolphin.ui.message.controller.ActivityDetailActivity

class ActivityDetailPagerAdapter(
    private val activity: ActivityDetailActivity,
    activity1: FragmentActivity
) : FragmentStateAdapter(activity1) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                WebDetailFragment.newInstance(activity.viewModel.activityDetail.value!!.url)
            }
            1 -> {
                val activityId = activity.viewModel.activityDetail.value!!.id
                val bundle = Bundle().also {
                    it.putString("id", activityId)
                }
                // The list fragment reads its id from the "id" argument. The host activity
                // receives the list's total count through PositionListener.
                PersonListFragment().also {
                    it.arguments = bundle
                    it.listner = activity
                }
            }
            else -> {
                RouteListFragment()
            }
        }
    }
}
