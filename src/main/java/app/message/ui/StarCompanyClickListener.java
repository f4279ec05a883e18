/*
 * Opens CompanyDetailActivity from the star company screen when a star company is selected,
 * passing its id as the "id" extra.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.StarCompanyActivity;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.message.controller.CompanyDetailActivity;
import com.dratavia.dolphin.vo.StarCompany;

public final class StarCompanyClickListener implements ClickableBindingAdapter.OnItemClickListener<StarCompany> {
    public StarCompanyClickListener(StarCompanyActivity cVar) {
        this.host = cVar;
    }
    public final StarCompanyActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(StarCompany obj) {
        StarCompany starCompany = (StarCompany) obj;
        // If the detail screen reads "id" with getStringExtra, as DetailIdFactory does, getId must
        // return a String here, or that read yields null.
        this.host.startActivity(new Intent(this.host, CompanyDetailActivity.class).putExtra("id", starCompany.getId()));
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
    }
}
