/*
 * Links swipe-to-refresh on the random inspection screen to the activity's view model, asking it
 * to invalidate its data source on every pull.
 */
package app.inspection.factory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionActivity;

public final class RandomInspectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RandomInspectionActivity activity;

    public RandomInspectionRefreshListener(RandomInspectionActivity activity) {
        this.activity = activity;
    }

    @Override public final void onRefresh() {
        activity.getViewModel().invalidateDataSource();
    }
}
