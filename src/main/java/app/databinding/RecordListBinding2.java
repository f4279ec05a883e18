/*
 * Holds the views of a record list screen, with a swipe-refresh RecyclerView, a toolbar and search
 * views, all found by id with no binding expressions, so executeBindings only clears the dirty
 * bits. The one variable it accepts is not stored, and it registers no observable fields.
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

import ui.monitor.SearchViewModel;

import com.luck.picture.lib.R;

public class RecordListBinding2 extends SwipeRecyclerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view38, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_top, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_search, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView165, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecordListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id-mapped views; null means no layouts are
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecordListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local observable slots, so nothing is registered that could reach onFieldChange.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (TextView) bindings[5]
                , (Toolbar) bindings[1], (View) bindings[2], (View) bindings[4], (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass just clears the bit that invalidateAll set.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the initial bind and keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is accepted so that setVariable reports it as handled.
        if (31 == variableId) {
            // the value is not kept; the cast still rejects values of another type
            SearchViewModel section = (SearchViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void bindSection(@Nullable SearchViewModel Section) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, there is never a change to handle.
        return false;
    }
}
