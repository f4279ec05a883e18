/*
 * Labels each tab from the menus list given at construction: the tab at a position shows the name
 * of the OrderMenuBean at the same index. Tabs and pages therefore line up only when the pager
 * adapter uses this same list.
 */
package app.search.community;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratavia.dolphin.ui.user.model.OrderMenuBean;

import java.util.List;

public final class OrderTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List menus;

    public OrderTabConfigurator(List menus) {
        this.menus = menus;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((OrderMenuBean) menus.get(position)).getName());
    }
}
