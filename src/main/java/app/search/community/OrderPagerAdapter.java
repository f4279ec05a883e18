/*
 * Feeds a ViewPager2 one page per order menu entry. getItemCount follows the size of the menus
 * list, and createFragment picks the fragment for each page from the id of the OrderMenuBean at
 * that position.
 */
package app.search.community;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.order.ChargePileOrderFragment;
import app.ui.order.MeetingRoomOrderFragment;

import com.dratavia.dolphin.ui.user.controller.MyOrderActivity;
import com.dratavia.dolphin.ui.user.model.OrderMenuBean;

import java.util.List;

public final class OrderPagerAdapter extends FragmentStateAdapter {
    public final MyOrderActivity activity;
    /**
     * This is a raw List, and every element is cast to OrderMenuBean, so it must hold only that
     * type.
     */
    public final List menus;

    public OrderPagerAdapter (MyOrderActivity activity,
                              List menus,
                              FragmentActivity fa) {
        super(fa);
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public Fragment createFragment(int position) {
        // 按订单菜单id选择页面
        String id = ((OrderMenuBean) menus.get(position)).getId();
        // Id "10331" gives a MeetingRoomOrderFragment and "10332" a ChargePileOrderFragment. Any
        // other id falls through to the MeetingRoomOrderFragment returned below. A null id makes
        // the switch throw NullPointerException.
        switch (id) {
            case "10331":
                return new MeetingRoomOrderFragment();
            case "10332":
                return new ChargePileOrderFragment();
            default:
                break;
        }
        return new MeetingRoomOrderFragment();
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
