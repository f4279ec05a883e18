/*
 * Labels the tabs a TabLayoutMediator creates for the service detail pager, using strings from the
 * host activity.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.ServiceDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratavia.dolphin.rg.R;

public final class ServiceTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public ServiceTabConfigurator(ServiceDetailActivity cVar) {
        this.host = cVar;
    }
    public final ServiceDetailActivity host;

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Position 0 shows detail and position 1 shows apply_condition; a third or later tab gets
        // no text from this method.
        if (i == 0) {
            tab.setText(this.host.getString(R.string.detail));
        } else if (i == 1) {
            tab.setText(this.host.getString(R.string.apply_condition));
        }
    }
}
