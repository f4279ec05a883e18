/*
 * Wraps a layout whose root is a RecyclerView and binds no data to it. setVariable accepts
 * variable id 15 but does not keep the value, and executeBindings only clears dirtyFlags.
 * invalidateAll therefore leads to a pass that changes nothing on screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

public class HomePageBinding3 extends RecyclerBinding2 {

    public long dirtyFlags = -1;

    public HomePageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, and that slot holds the RecyclerView root.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null)[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // the bean is accepted but not bound to any view
            HomePageBean bean = (HomePageBean) variable;
        } else {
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
        synchronized (this) {
            // No view depends on any variable, so clearing the flag is all this pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
