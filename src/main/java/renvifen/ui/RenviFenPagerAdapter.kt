/*
 * Builds a new RenviFenInfoFragment for each page and tells it its meter type through the "type"
 * argument.
 */
package renvifen.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratavia.dolphin.ui.waterelectricitymeter.controller.RenviFenInfoActivity

/**
 * The two pages of the utilities screen: position 0 electricity (type "1"), position 1 water
 * (type "2"), in the order of the tab labels.
 */
class RenviFenPagerAdapter(host: RenviFenInfoActivity, fa: FragmentActivity) :
    androidx.viewpager2.adapter.FragmentStateAdapter(fa) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = RenviFenInfoFragment()
        // The type is passed as a Bundle argument, so the fragment still has it after the
        // framework recreates it. A count of 2 keeps position + 1 within the two types.
        fragment.arguments = Bundle().apply { putString("type", (position + 1).toString()) }
        return fragment
    }
}
