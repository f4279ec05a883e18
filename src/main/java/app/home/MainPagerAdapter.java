/*
 * Supplies ViewPager2 pages for the main screen from a list of FirstMenuBean entries. The page
 * count is the list size, and the menu id at each position chooses which fragment class to create.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dratavia.dolphin.ui.main.controller.MainActivity;
import com.dratavia.dolphin.ui.main.model.FirstMenuBean;

import java.util.List;

import app.search.community.DialogFragmentBase;
import app.service.ServiceFragment;
import workbench.WorkBenchFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final List<FirstMenuBean> menus;
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, List<FirstMenuBean> menus,
                            androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
        this.menus = menus;
    }

    /**
     * A new fragment is built on every call; an entry with id "10100" at position 1 yields a
     * ServiceFragment for that page.
     */
    @Override
    public Fragment createFragment(int position) {
        String id = menus.get(position).getId();
        Fragment fragment;
        // the page is picked by the menu id
        switch (id) {
            case "10000":
                fragment = new HomeFragment();
                break;
            case "10100":
                fragment = new ServiceFragment();
                break;
            case "10200":
                fragment = new WorkBenchFragment();
                break;
            case "10300":
                fragment = new DialogFragmentBase();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
