/*
 * A ViewPager2 adapter that reads its page count and each page's plan from the same list, the
 * activity view model's current dailyStatistics plans. That list must be loaded before the pager
 * is attached. Its size and order must match what the adapter last reported.
 */
package viewmodel.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.patrol.ui.PatrolPlanFragment
import com.dratavia.dolphin.ui.patrolmanage.controller.PatrolManageActivity

/**
 * The patrol manager's pages: one PatrolPlanFragment per plan of the chosen day, opened as manager.
 */
class PatrolPagerAdapter(private val activity: PatrolManageActivity, fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        val fragment = PatrolPlanFragment()
        fragment.arguments = Bundle().also {
            // Both !! throw NullPointerException while the statistics or their plans are still
            // null. The position indexes the same list that getItemCount sizes.
            it.putParcelable("plan", activity.viewModel.dailyStatistics.value!!.plans!![position])
            it.putBoolean("isManage", true)
        }
        return fragment
    }

    /**
     * The value is read anew on each call, so a changed plans list only shows after the adapter is
     * told of the change.
     */
    override fun getItemCount(): Int = activity.viewModel.dailyStatistics.value!!.plans!!.size
}
