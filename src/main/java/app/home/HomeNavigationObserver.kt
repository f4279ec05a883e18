/*
 * Observer for two of HomeViewModel's one-shot flags: index 0 (isError) opens NoticeTypeActivity
 * and index 1 (isLoadingMore) opens ChooseCommunityActivity. Each branch sets its flag back to
 * false before starting the activity, so one trigger leads to one launch.
 */
package app.home

import android.content.Intent
import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity
import com.dratavia.dolphin.ui.notice.controller.NoticeTypeActivity

class HomeNavigationObserver(private val index: Int, private val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                if(t as Boolean) {
                    // The false value then reaches this observer again and matches no action.
                    fragment.viewModel.isError.value = false
                    fragment.startActivity(Intent(fragment.context, NoticeTypeActivity::class.java))
                }
            }

            1 -> {
                if(t as Boolean) {
                    fragment.viewModel.isLoadingMore.value = false
                    fragment.startActivity(Intent(fragment.context, ChooseCommunityActivity::class.java))
                }
            }

            else -> throw NullPointerException()
        }
    }
}
