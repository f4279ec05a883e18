/*
 * Shows one string on textView. setVariable with id 15 stores it in super.mStringValue and marks
 * bit 0x1, invalidateAll marks 0x2, and executeBindings pushes the string when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleTextBinding6 extends app.databinding.StringValueBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;

    public SimpleTextBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no sViewsWithIds: 0 is rootLayout and 1 is textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleTextBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the super constructor, so both views are held in this class's own
        // fields; 0 local fields are observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // A value that is not a String fails this cast with ClassCastException before any flag
            // is set.
            super.mStringValue = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a value set while binding runs
            // marks a fresh bit.
            mDirtyFlags = 0;
        }
        // stringValue
        java.lang.String stringValue = super.mStringValue;


        // 0x3 covers a new value or a full rebind; a null string is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
