/*
 * Places a tabbed, swipe-to-refresh list layout into the fields of TabbedListBinding without
 * binding any data values. mapBindings finds the toolbar, the header views, the tab layout, the
 * refresh layout and the RecyclerView by id, and the private constructor casts them into place.
 * The dirty flag only records that a pass was requested; executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.maintenance.MaintenanceViewModel;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class SwipeListBinding4 extends TabbedListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // The array has 9 slots. Slot 0 is the tagged root and slots 1 to 8 are the views listed
        // here by id, which the private constructor casts by slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view38, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_top, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_search, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView165, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tabLayout, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 8);
    }

    public SwipeListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SwipeListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 reserves no observer slots, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0, (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TabLayout) bindings[6], (TextView) bindings[5], (Toolbar) bindings[1], (View) bindings[2], (View) bindings[4], (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTabSource(@Nullable MaintenanceViewModel tabSource) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is accepted after a cast to MaintenanceViewModel, so a value of another type
        // throws ClassCastException. Other ids return false.
        if (31 == variableId) {
            MaintenanceViewModel tabSource = (MaintenanceViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
