/*
 * Reacts to a selected agency in a bound list by opening AgencyDetailActivity from the agency list
 * screen, with the agency's id as the "id" extra.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.AgencyListActivity;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.AgencyDetailActivity;
import com.dratavia.dolphin.vo.Agency;

public final class AgencyClickListener implements ClickableBindingAdapter.OnItemClickListener<Agency> {
    public AgencyClickListener(AgencyListActivity aVar) {
        this.host = aVar;
    }
    public final AgencyListActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(Agency obj) {
        Agency agency = (Agency) obj;
        // The host activity serves as both the context and the launcher, so the detail screen is
        // started on top of it.
        this.host.startActivity(new Intent(this.host, AgencyDetailActivity.class).putExtra("id", agency.getId()));
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}
