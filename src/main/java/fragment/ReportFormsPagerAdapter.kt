/*
 * Supplies the report screen's ViewPager2 pages. FragmentStateAdapter calls createFragment for a
 * position when that page is needed, and each call builds a new fragment.
 */
package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.CanvassFragment
import app.fragment.ContractFragment
import app.fragment.RentFragment
import com.dratavia.dolphin.ui.statistics.controller.ReportFormsActivity

/**
 * The report pages in the order of ReportFormsViewModel.menu: contracts, rent, attracting.
 */
class ReportFormsPagerAdapter(host: ReportFormsActivity, fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * The count is fixed at three and must stay equal to the cases in createFragment, whose else
     * branch makes position 2 the CanvassFragment.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ContractFragment()
        1 -> RentFragment()
        else -> CanvassFragment()
    }
}
