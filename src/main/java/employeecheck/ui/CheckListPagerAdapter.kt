package employeecheck.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The staff-binding list's status tabs: all, pending ("0"), approved ("1"), rejected ("2"); each
 * page is a check list filtered by its "status" argument.
 */
class CheckListPagerAdapter(activity: FragmentActivity, owner: LifecycleOwner) :
    FragmentStateAdapter(activity.supportFragmentManager, owner.lifecycle) {

    override fun getItemCount(): Int = STATUSES.size

    override fun createFragment(position: Int): Fragment = MeetingRoomOrderFragment().apply {
        arguments = Bundle().apply { putString("status", STATUSES[position]) }
    }

    companion object {
        private val STATUSES = arrayOf(null, "0", "1", "2")
    }
}
