/*
 * Binds a layout whose root is itself a RecyclerView and that has no bound expressions. Variable
 * id 15 is accepted and cast but not stored. invalidateAll requests a rebind, and executeBindings
 * only clears the dirty bits, which turns hasPendingBindings false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomePageBinding2 extends RecyclerBinding  {

    public HomePageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root RecyclerView, handed straight to the superclass as its
        // list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.list.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 returns true even for null. A non-null value of another type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            // the value is only type-checked, nothing is bound to it
            com.dratavia.dolphin.ui.main.model.HomePageBean homePage = (com.dratavia.dolphin.ui.main.model.HomePageBean) variable;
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
        // With nothing to write, the pass only clears the bits so no further rebinds are reported
        // as pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
