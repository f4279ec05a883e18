/*
 * Feeds a ViewPager2 six pages. Each page is a new VisitorListFragment whose arguments Bundle
 * carries an int "status" chosen by the page position.
 */
package app.search.community;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dratavia.dolphin.ui.user.controller.MyVisitorActivity;

public final class VisitorPagerAdapter extends FragmentStateAdapter {
    public VisitorPagerAdapter(MyVisitorActivity activity, FragmentActivity fa) {
        super(fa);
    }

    @Override
    @SuppressWarnings("all")
    public Fragment createFragment(int position) {
        Fragment fragment = new VisitorListFragment();
        Bundle bundle = new Bundle();
        // Positions 1 to 5 map to status 5, 4, 1, 2 and 3; for example, page 2 gets status 4.
        // Position 0 matches no case, so its Bundle has no "status" key at all.
        switch (position) {
            case 1:
                bundle.putInt("status", 5);
                break;
            case 2:
                bundle.putInt("status", 4);
                break;
            case 3:
                bundle.putInt("status", 1);
                break;
            case 4:
                bundle.putInt("status", 2);
                break;
            case 5:
                bundle.putInt("status", 3);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 6;
    }
}
