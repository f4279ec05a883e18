package app.patrol.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity$d;
import com.dratavia.dolphin.ui.patrol.model.Record;

import app.paging.BasePagingSource;

public final class PatrolRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PatrolPlanDetailActivity$d owner;

    public PatrolRefreshListener(PatrolPlanDetailActivity$d owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        BasePagingSource<Record> source = owner.this$0.getViewModel().recordSource.getValue();
        // With no source yet, the swipe has nothing to reload.
        if (source == null) return;
        // Invalidating the current source is what triggers the reload.
        source.invalidate();
    }

}
