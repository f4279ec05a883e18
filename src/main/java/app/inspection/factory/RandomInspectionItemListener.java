/*
 * Handles taps in the random inspection list. A row click opens RandomInspectionDetailActivity
 * with the tapped Inspection under the "detail" extra, while the row action callback does nothing.
 */
package app.inspection.factory;

import android.content.Intent;

import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionActivity;
import com.dratavia.dolphin.ui.inspectionmanage.controller.RandomInspectionDetailActivity;
import com.dratavia.dolphin.vo.Inspection;

import app.adapter4.InspectionAdapter;

public final class RandomInspectionItemListener implements InspectionAdapter.InspectionListener {

    public final RandomInspectionActivity activity;

    public RandomInspectionItemListener(RandomInspectionActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(Inspection inspection) {
        Intent intent = new Intent(activity, RandomInspectionDetailActivity.class);
        activity.startActivity(intent.putExtra("detail", inspection));
    }

    /**
     * Left empty, so action taps on a row have no effect.
     */
    @Override public void onItemAction(Inspection inspection) {}
}
