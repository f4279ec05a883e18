/*
 * Supplies two pages to a ViewPager2: a route list first and a patrol point list second.
 */
package app.patrol.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dratavia.dolphin.ui.patrol.controller.PatrolActivity;

public final class PatrolPagerAdapter extends FragmentStateAdapter {

    public PatrolPagerAdapter(@NonNull PatrolActivity activity, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call makes a fresh fragment, and the state adapter keeps page state. Positions
        // other than 0 and 1 fall back to the route list.
        switch (position) {
            case 0: return new RouteListFragment();
            case 1: return new PatrolPointListFragment();
            default: return new RouteListFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the cases handled in createFragment.
        return 2;
    }
}
