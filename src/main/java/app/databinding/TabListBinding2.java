/*
 * Binds a tabbed list screen (toolbar, tab layout, swipe refresh and list) whose views are reached
 * only by id, so just a dirty flag is tracked. The constructor maps 6 slots with the
 * ConstraintLayout root in slot 0, hands the other views to the superclass and calls
 * invalidateAll. executeBindings then clears the flag. Variable 31 and setDataSource take a
 * ServiceListViewModel but keep nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;
import app.viewmodel6.ServiceListViewModel;

public class TabListBinding2 extends TabbedRefreshBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the casts in the private constructor. The toolbar id comes from
        // com.luck.picture.lib.R.
        sViewsWithIds.put(R.id.view60, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public TabListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TabListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only resets the flag that hasPendingBindings reads.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 31 return false, so the caller knows the variable is not part of this
        // layout.
        if (31 == variableId) {
            // the variable is accepted but not bound to any view
            ServiceListViewModel dataSource = (ServiceListViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSource(@Nullable ServiceListViewModel DataSource) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
