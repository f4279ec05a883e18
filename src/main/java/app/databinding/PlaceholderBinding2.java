/*
 * Binding for a layout with no variables: it only picks up the root and one view by id and never
 * changes them. Its flags exist only so hasPendingBindings reports a pending pass after
 * construction, until executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

public class PlaceholderBinding2 extends PlaceholderBinding {
    //region binding
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout root;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion
    static {
        // The only view besides the root, placed in slot 1 of the 2-slot array.
        viewIdMap.put(R.id.view29, 1);
    }

    public PlaceholderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private PlaceholderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (View) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // nothing is bound, only clear the flags
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here; it only makes hasPendingBindings true until the
            // next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
