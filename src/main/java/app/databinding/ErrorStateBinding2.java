/*
 * Binds a static error-state layout: the constructor maps five views, but nothing reads a
 * variable, so executeBindings only clears the pending flags. setVariable accepts id 31 and casts
 * the value without storing it or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ErrorStateBinding2 extends ItemEmptyBinding 
 {
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // The four non-root views are found by id; the root fills slot 0.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.view29, 2);
        sViewIds.put(R.id.imageView77, 3);
        sViewIds.put(R.id.error_msg, 4);
    }
    
    
    // Only bit 0x2, full invalidation, is ever set here; -1 starts with every bit set.
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;
    
    
    public ErrorStateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
        
    }
    
    private ErrorStateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable slots, since nothing here is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Returns true for id 31; a value of another type fails the cast with ClassCastException.
        if (31 == variableId) {
            // the layout declares this variable but binds nothing from it
            inspection.InspectionViewModel Data = (inspection.InspectionViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable was registered.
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
