/*
 * Wraps a layout holding a SwipeRefreshLayout and a RecyclerView and binds no variables.
 * setVariable reports every id as accepted without storing anything, and executeBindings only
 * clears dirtyFlags under this object's monitor. The constructor's invalidateAll sets a flag, and
 * the first binding pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

public class RecyclerRefreshBinding4 extends RefreshRecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Both child views are found by id: the swipe layout goes to slot 1 and the list to slot
        // 2. The root layout takes slot 0.
        viewIds.put(R.id.swipe_refresh, 1);
        viewIds.put(R.id.rv, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public RecyclerRefreshBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                viewIds));
    }

    private RecyclerRefreshBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any variable id, although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
