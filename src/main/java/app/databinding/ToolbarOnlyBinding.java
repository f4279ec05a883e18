/*
 * Binds a layout made of a single Toolbar with no expressions. The constructor takes the toolbar
 * from slot 0, passes it to ToolbarBinding, attaches this binding to the root and schedules a
 * first pass. That pass only clears dirtyFlags, and setVariable accepts any id without storing a
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolbarOnlyBinding extends ToolbarBinding {

    public long dirtyFlags = -1;

    public ToolbarOnlyBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // One slot is enough, since the Toolbar is itself the layout root.
        this(component, rootView, mapBindings(component, rootView, 1, null, null));
    }

    private ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[0]
            );

        // Clears the tag the layout placed on the toolbar once it has been mapped.
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pass as pending; executeBindings has nothing to apply.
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


        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
                dirtyFlags = 0L;
        }

    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no change arrives here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, but nothing is stored.
            return variableSet;
    }

}
