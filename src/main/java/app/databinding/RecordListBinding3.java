/*
 * Binds a list screen layout whose views are all found by id, with no binding expressions.
 * setListState ignores the CarSearchViewModel, no LiveData is observed, and executeBindings only
 * clears the dirty flags. The only real work is in the private constructor, which hands the mapped
 * views to RefreshListBinding5.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratavia.dolphin.rg.R;

import app.parking.CarSearchViewModel;

public class RecordListBinding3 extends RefreshListBinding5 {

    /**
     * All six non-root views are in this id table at slots 1 to 6; slot 0 is the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view130, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_filter, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime variable
    public long mDirtyFlags = -1L;

    public RecordListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecordListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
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
                // Only bit 0x2 is used; it keeps hasPendingBindings true until the next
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
            // Id 31 is still claimed and returns true, even though setListState stores nothing.
            if (31 == variableId) {
                setListState((CarSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListState(@Nullable CarSearchViewModel ListState) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
