/*
 * Swipe-to-refresh handler that reloads the plan detail's records by invalidating the record
 * paging source currently in use, instead of fetching data itself.
 */
package app.patrol.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.ui.patrol.model.Record;

import app.paging.BasePagingSource;

public final class PatrolRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity owner;

    public PatrolRefreshListener(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        BasePagingSource<Record> source = owner.getViewModel().getRecordSource().getCurrentSource();
        // When no source is current, the swipe does nothing.
        if (source == null) return;
        source.invalidate();
    }

}
