/*
 * Supplies the three pages of the inventory detail screen. Each page is an InventoryListFragment.
 * Its arguments carry the order id, the current filter, its own position, the order's checkState
 * and a count chosen by position.
 */
package app.assetdetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratavia.dolphin.ui.assets.controller.InventoryDetailActivity

class InventoryDetailPagerAdapter(
    private val activity: InventoryDetailActivity,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Needs orderDetail to be loaded before any page is created, or the !! throws. The filter
     * value may be null, and the argument is then stored as null.
     */
    override fun createFragment(position: Int): Fragment {
        val id = activity.intent.getStringExtra("id")!!
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putParcelable("filter", activity.viewModel.filter.value)
        bundle.putInt("position", position)
        bundle.putInt(
            "checkState",
            activity.viewModel.orderDetail.value!!.checkState
        )
        // Each page gets the count of its own state: unchecked, normal, lost.
        when (position) {
            // Positions 0, 1 and 2 map to the uncheck, checkNormal and checkLose totals. No other
            // positions occur, because getItemCount returns 3.
            0 -> {
                bundle.putInt(
                    "count",
                    activity.viewModel.orderDetail.value!!.uncheck.toInt()
                )
            }
            1 -> {
                bundle.putInt(
                    "count",
                    activity.viewModel.orderDetail.value!!.checkNormal.toInt()
                )
            }
            2 -> {
                bundle.putInt(
                    "count",
                    activity.viewModel.orderDetail.value!!.checkLose.toInt()
                )
            }
        }

        return InventoryListFragment().apply {
            arguments = bundle
        }
    }

    /**
     * This count has to match the branches of the when in createFragment. A page past 2 would get
     * no "count" argument.
     */
    override fun getItemCount(): Int {
        return 3
    }

}
