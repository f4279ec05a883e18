/*
 * Holds the root ConstraintLayout of a layout that binds no data. The item variable is accepted
 * but ignored, no LiveData is observed, and a rebind only clears the pending bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.menu.HomeViewModel2;

public class SimpleConstraintBinding extends FragmentStatusBinding {

    // views
    @NonNull
    public final ConstraintLayout fragmentHomeContent;
    public long dirtyFlags = -1L;

    public SimpleConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is the only view, at slot 0, so no includes and no id map are needed.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.fragmentHomeContent = (ConstraintLayout) bindings[0];
        this.fragmentHomeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable HomeViewModel2 item) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
            // Bit 0x2 only marks the binding as pending until the next executeBindings clears it.
            dirtyFlags = 0b0000_0000_0000_0000_0000_0000_0000_0010L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 32 is accepted, so setting the item through setVariable reports success even
            // though setItem keeps nothing.
            case 32:
                setItem((HomeViewModel2) variable);
                break;
            default:
                return false;
        }
        return true;
    }
}
