/*
 * Labels the tabs that a TabLayoutMediator links to the agency detail pager, reading the text from
 * the host activity's resources.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.AgencyDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratavia.dolphin.rg.R;

public final class AgencyTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public AgencyTabConfigurator(AgencyDetailActivity dVar) {
        this.host = dVar;
    }
    public final AgencyDetailActivity host;

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only position 0 gets a label, agency_introduce; a tab at any other position keeps
        // whatever text it already had.
        if (i == 0) {
            tab.setText(this.host.getString(R.string.agency_introduce));
        }
    }
}
