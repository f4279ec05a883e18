/*
 * Sets tab labels for the company detail pager that a TabLayoutMediator builds, using strings from
 * the host activity.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.CompanyDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratavia.dolphin.rg.R;

public final class CompanyTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public CompanyTabConfigurator(CompanyDetailActivity dVar) {
        this.host = dVar;
    }
    public final CompanyDetailActivity host;

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Positions 0, 1 and 2 read brief_intro, company_achievement and company_talents. A tab at
        // position 3 or beyond gets no text from this method.
        if (i == 0) {
            tab.setText(this.host.getString(R.string.brief_intro));
        } else if (i == 1) {
            tab.setText(this.host.getString(R.string.company_achievement));
        } else if (i == 2) {
            tab.setText(this.host.getString(R.string.company_talents));
        }
    }
}
