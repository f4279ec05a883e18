/*
 * Exposes a refresh layout and a RecyclerView under a root ConstraintLayout and binds no data. The
 * dirty flag only records whether the pass requested by invalidateAll has run, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;

public class RecyclerRefreshBinding extends RefreshListBinding {
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the refresh layout and list are found by id in slots 1 and 2.
        viewsWithIds.put(R.id.swipe_refresh, 1);
        viewsWithIds.put(R.id.rv, 2);
    }

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, viewsWithIds));
    }

    // The bound views are mapped once and handed over to the real constructor.
    private RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks the first pass as pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set while the value is dropped, because there are no variables
        // to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object argLocalFieldObject, int fieldChangeFlags) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag so hasPendingBindings turns false; there is nothing to bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
