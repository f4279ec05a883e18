/*
 * Supplies ViewPager2 pages for the manage screen. The page count follows the size of tabs, and
 * each page is a new CalteFenManageFragment that learns its position through the "status"
 * argument.
 */
package app.caltefen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dratavia.dolphin.ui.caltefen.controller.CalteFenManageActivity;

import java.util.List;

public final class CalteFenManagePagerAdapter extends FragmentStateAdapter {

    public final List tabs;

    /**
     * The host activity is accepted but not stored; only fa reaches FragmentStateAdapter.
     */
    public CalteFenManagePagerAdapter(
            CalteFenManageActivity host,
            List tabs,
            FragmentActivity fa
    ) {
        super(fa);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page gets a new CalteFenManageFragment whose "status" argument is its position as a
        // string, so page 2 gets "2".
        Fragment fragment = new CalteFenManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", String.valueOf(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
