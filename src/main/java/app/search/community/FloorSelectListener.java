/*
 * Sends the floor a user taps back to the Activity that launched the floor list. The tapped
 * CompanyFloorBean is returned as the "floor" extra with RESULT_OK, and then the list Activity
 * finishes.
 */
package app.search.community;

import android.app.Activity;
import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.user.controller.CompanyFloorListActivity;
import com.dratavia.dolphin.ui.user.model.CompanyFloorBean;

/**
 * 楼层选择
 */
public final class FloorSelectListener implements ClickableBindingAdapter.OnItemClickListener<Object> {
    public final CompanyFloorListActivity host;

    public FloorSelectListener(CompanyFloorListActivity host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(Object w) {
        CompanyFloorBean item = (CompanyFloorBean) w;
        Intent data = new Intent();
        data.putExtra("floor", item);
        // The result has to be set before finish so that the launching Activity receives the data.
        host.setResult(Activity.RESULT_OK, data);
        host.finish();
    }

    @Override
    public void onItemClick(int i) {}
}
