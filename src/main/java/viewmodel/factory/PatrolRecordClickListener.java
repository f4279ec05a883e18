/*
 * When a patrol record is selected, starts PatrolPlanDotDetailActivity from the host Activity. It
 * passes the point record id of the PatrolRecordBean as "id" and true as "isManage". Position-only
 * clicks do nothing.
 */
package viewmodel.factory;

import android.content.Intent;

import app.widget.ClickableBindingAdapter;

import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotDetailActivity;
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolRecordBean;

public final class PatrolRecordClickListener implements ClickableBindingAdapter.OnItemClickListener {
    public final android.app.Activity host;

    public PatrolRecordClickListener(android.app.Activity host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(Object item) {
        // Items must be PatrolRecordBean instances; any other type throws ClassCastException here
        // before any Activity starts.
        PatrolRecordBean bean = (PatrolRecordBean) item;
        host.startActivity(new Intent(host,
                        PatrolPlanDotDetailActivity.class)
                        .putExtra("id", bean.getPointRecordId())
                        .putExtra("isManage", true)
        );
    }

    @Override
    public void onItemClick(int i) {}
}
