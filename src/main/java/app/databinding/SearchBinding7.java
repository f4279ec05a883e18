/*
 * Binds a search and filter screen whose views are all reached through their ids and bound to no
 * data, so only a dirty flag is kept. The public constructor maps 11 slots, with the
 * ConstraintLayout root in slot 0. The private one passes the other ten views to the superclass
 * before calling invalidateAll. executeBindings clears the flag, and variable 32 and setDataSource
 * accept a VisitorFilterViewModel without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.luck.picture.lib.R;
import app.visitor.viewmodel.VisitorFilterViewModel;

public class SearchBinding7 extends RecyclerRefreshBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Each value is a slot in the bindings array. The toolbar id comes from
        // com.luck.picture.lib.R and the rest from the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view3, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view2, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView3, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_search, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_search, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView4, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_filter, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 10);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public SearchBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SearchBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order: slots 4 and 7 are the
        // image views, 10 the list and 9 the refresh layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the pass only clears the pending flag.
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id for the VisitorFilterViewModel; any other id returns false.
        if (32 == variableId) {
            // the variable is accepted but not bound to any view
            VisitorFilterViewModel dataSource = (VisitorFilterViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSource(@Nullable VisitorFilterViewModel DataSource) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
