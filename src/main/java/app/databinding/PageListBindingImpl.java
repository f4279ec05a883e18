/*
 * Binds a layout holding a search text, an image, a swipe-refresh container, a recycler view and
 * two plain views, all found by id and passed to the base class. The view model variable (id 32)
 * is accepted but binds nothing, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import app.viewmodel.PatrolPointViewModel;

public class PageListBindingImpl extends ScanListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.view2, 2);
        viewIdMap.put(R.id.imageView3, 3);
        viewIdMap.put(R.id.tv_search, 4);
        viewIdMap.put(R.id.swipe_refresh, 5);
        viewIdMap.put(R.id.rv, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 7 slots are the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , null, viewIdMap));
    }

    private PageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots in a different order: image (3), recycler (6), refresh (5),
        // text (4), then views 1 and 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value. No code reads individual bits, so any nonzero
            // value marks a pending bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            // Returns true for id 32 even though setViewModel stores nothing.
            setViewModel((PatrolPointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the view model.
    @Override
    public void setViewModel(@Nullable PatrolPointViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass. hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
