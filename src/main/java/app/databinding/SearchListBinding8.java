/*
 * Binds a searchable list screen whose seven non-root views are found only by id and carry no
 * binding expressions. The MaintenanceDeviceViewModel passed to bindSession is discarded, nothing
 * is observed, and executeBindings only resets the dirty flags. All the real work happens when the
 * private constructor hands the mapped views to RefreshListBinding6.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

import app.maintenance.MaintenanceDeviceViewModel;

public class SearchListBinding8 extends RefreshListBinding6 {

    /**
     * Slots 1 to 7 hold the toolbar, the top and search views, the label, the refresh layout and
     * the list; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view38, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_top, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_search, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView165, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime variable
    public long mDirtyFlags = -1L;

    public SearchListBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields matches onFieldChange, which returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; hasPendingBindings stays true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepting id 31 returns true even though bindSession keeps nothing, so setting the
            // variable reports success.
            if (31 == variableId) {
                bindSession((MaintenanceDeviceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void bindSession(@Nullable MaintenanceDeviceViewModel Session) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads a variable, so resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
