/*
 * Binds a tabbed, swipe-refresh list layout that draws no values from any variable. The
 * constructor resolves the toolbar, tab layout, refresh container, list and spacer views by id and
 * hands them to the parent type. setVariable accepts id 31 and reports it as set. executeBindings
 * has no values to apply and only resets the single dirty bit that invalidateAll raises.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeListBinding6 extends RecyclerTabBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Eight views found by id fill slots 1 to 8; slot 0 is the root, which gives the nine
        // slots passed to mapBindings.
        sViewIds = new android.util.SparseIntArray()
        ;
        sViewIds.put(com.luck.picture.lib.R.id.toolbar, 1);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.view38, 2);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.view_top, 3);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.view_search, 4);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.textView165, 5);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.tabLayout, 6);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 7);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.rv, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SwipeListBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private SwipeListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set after construction; hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // A value of another type under id 31 throws ClassCastException from the cast below; any
        // id other than 31 returns false.
        if (31 == variableId) {
            // the value is only type-checked; it is not bound
            inspection.InspectionViewModel2 viewModel = (inspection.InspectionViewModel2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable inspection.InspectionViewModel2 viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
