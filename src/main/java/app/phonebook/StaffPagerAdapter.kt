/*
 * Pages two EnterprisePhoneBookFragment instances, position 0 getting type "1" and position 1 type
 * "2" through arguments; fragments live in the activity's fragment manager but follow the owner's
 * lifecycle, and a new fragment is built whenever the adapter asks for one.
 */
package app.phonebook

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The staff-management tabs: current staff (type "1") and former staff (type "2"), each an
 * EnterprisePhoneBookFragment listing listEnterpriseStaffByManager for its "type".
 */
class StaffPagerAdapter(activity: FragmentActivity, owner: LifecycleOwner) :
    FragmentStateAdapter(activity.supportFragmentManager, owner.lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = EnterprisePhoneBookFragment().apply {
        arguments = Bundle().apply { putString("type", (position + 1).toString()) }
    }
}
