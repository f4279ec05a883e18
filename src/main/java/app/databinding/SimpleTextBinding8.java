/*
 * Binds a layout whose only bound view is the root ConstraintLayout held by the base class; the
 * text variable is accepted but bound to nothing, so executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class SimpleTextBinding8 extends ItemRootBinding 
 {
    
    // Only bit 0x2, full invalidation, is ever set; -1 starts with every bit set.
    public long dirtyFlags = -1;
    
    
    public SimpleTextBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
        
    }
    
    private SimpleTextBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable slots.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the text variable's id; a non-String value fails the cast, and any other id
        // returns false.
        if (14 == variableId) {
            // the layout declares this variable but binds nothing from it
            java.lang.String text = (java.lang.String) variable;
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
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
