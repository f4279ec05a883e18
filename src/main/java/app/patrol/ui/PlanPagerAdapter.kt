/*
 * Supplies one PatrolPlanRefreshFragment page per plan in the activity view model's daily
 * statistics, so the page count is plans.size. Each page gets its position and the chosen time as
 * arguments; both LiveData values must already be set, or the !! throws.
 */
package app.patrol.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity

/**
 * 页面适配器（根据当前日期包含了几个巡查计划）
 */
internal class PlanPagerAdapter(
    private val activity: PatrolPlanActivity, fa: FragmentActivity
                               ): FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        val fragment = PatrolPlanRefreshFragment()
        fragment.arguments = Bundle().also {
            it.putInt(
                "position", position
            )
            it.putLong("chooseTime", activity.viewModel.chooseTime.value!!)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return activity.viewModel.dailyStatistics.value!!.plans!!.size
    }
}
