/*
 * Binds a scroll-wrapped RecyclerView layout that has no binding expressions. The constructor
 * picks out the RecyclerView and the NestedScrollView root, setVariable accepts a PlanViewModel
 * under id 32 without using it, and executeBindings only clears the dirty bits that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import app.viewmodel.PlanViewModel;

public class ScrollRecyclerBinding extends RecyclerOnlyBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The RecyclerView has no expression, so it is found by id and placed in slot 1; slot 0 is
        // the root.
        sViewIds.put(R.id.rv, 1);
    }
    @NonNull
    public final NestedScrollView mScrollView;

    public ScrollRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private ScrollRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returning true for id 32 marks the variable as handled even though nothing is stored or
        // bound again.
        if (32 == variableId) {
            // the view model is accepted but not bound to any view
            PlanViewModel viewModel = (PlanViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the bits is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

	/**
	 * Starts all-ones, then becomes 0x2 through the constructor's invalidateAll.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
