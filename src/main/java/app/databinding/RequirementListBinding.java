/*
 * Concrete binding for a layout holding a root ConstraintLayout, a plain View and a RecyclerView.
 * The public constructor walks the view tree with mapBindings, finding views by id through
 * viewIds, and passes the resulting array to the private constructor. That constructor hands the
 * view and the RecyclerView to RecyclerBinding3 and keeps the root itself. executeBindings writes
 * nothing, so dirtyFlags only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class RequirementListBinding extends RecyclerBinding3 {

    /**
     * Maps view ids to slots in the bindings array: view116 goes to slot 1 and rv_requirement to
     * slot 2, while slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
            viewIds.put(R.id.view116, 1);
        viewIds.put(R.id.rv_requirement, 2);
        }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, and invalidateAll in the constructor replaces it with 1;
     * any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1;

    public RequirementListBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // The array size of 3 covers the highest slot used, which is 2.
        this(component, rootView, mapBindings(component, rootView, 3, null, viewIds));
    }

    private RequirementListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow viewIds: bindings[2] is the RecyclerView and bindings[1] is the plain
        // View.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // setRootTag attaches this binding to the root view, so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {


        // With nothing to apply, this pass only clears the flag, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
                dirtyFlags = 0L;
        }

    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no change ever reaches this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, but no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

}
