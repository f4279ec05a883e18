/*
 * Handles the two buttons of the point-record filter popup, picked by action. Action 0 clears
 * every ChildMenu status in all FilterMenus, pushes the list back into the view model's LiveData,
 * re-runs the filter and dismisses the window; action 1 only re-runs the filter and dismisses.
 * activity must be a PointRecordActivity, and any other action throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.PointRecordViewModel;

import com.dratavia.dolphin.ui.patrol.controller.PointRecordActivity;
import com.dratavia.dolphin.vo.ChildMenu;
import com.dratavia.dolphin.vo.FilterMenu;

import java.util.Iterator;
import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // reset every filter option, then re-apply the filter
            PointRecordViewModel viewModel = ((PointRecordActivity) this.activity).getViewModel2();
            List<FilterMenu> menus = viewModel.getFilterMenus().getValue();
            // With no menus loaded the loops are skipped, and setValue below still posts null.
            if (menus != null) {
                Iterator<FilterMenu> menuIterator = menus.iterator();
                while (menuIterator.hasNext()) {
                    Iterator<ChildMenu> childIterator = menuIterator.next().getTypes().iterator();
                    while (childIterator.hasNext()) {
                        // Statuses change in place on objects the LiveData already holds; the
                        // setValue that follows re-posts the same list so observers see the
                        // cleared state.
                        childIterator.next().setStatus(false);
                    }
                }
            }
            ((MutableLiveData<List<FilterMenu>>) viewModel.getFilterMenus()).setValue(menus);
            // Runs after the reset so the filter sees every option cleared.
            viewModel.applyFilter();
            ((PointRecordActivity) this.activity).getFilterWindow().dismiss();
        } else if (i == 1) {
            ((PointRecordActivity) this.activity).getViewModel2().applyFilter();
            ((PointRecordActivity) this.activity).getFilterWindow().dismiss();
        } else {
            // Any action other than 0 or 1 ends here with a NullPointerException.
            throw null;
        }
    }

    public FilterClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
