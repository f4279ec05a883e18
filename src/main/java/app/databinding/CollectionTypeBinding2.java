/*
 * Binds a collection type's type name into a single text view. Setting variable 15 stores the
 * object, marks dirty bit 0x1 and requests a rebind. executeBindings then copies the flags and
 * clears them under the lock, reads getTypeName() and writes it to the view. All the dirty-flag
 * reads and writes share this object's monitor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.CollectionType;

public class CollectionTypeBinding2 extends CollectionTypeBinding {

    // views
    @NonNull
    public final android.widget.TextView typeNameText;

    public CollectionTypeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the binding-array size with no include layouts and no id table, so
        // mapBindings only has to fill slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CollectionTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.typeNameText = (android.widget.TextView) bindings[0];
        this.typeNameText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and this call replaces that with
        // 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It falls inside the 0x3 mask in
                // executeBindings, so the text is written even when no variable has been set yet.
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
        // This binding handles only id 15. Every other id returns false, so the caller knows the
        // variable was not accepted.
        if (15 == variableId) {
            this.collectionType = (CollectionType) variable;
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
            // The flags are copied and cleared in one locked step, so a change made while the bind
            // is running sets a new bit and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionTypeTypeName = null;
        CollectionType collectionType = this.collectionType;

        if ((dirtyFlags & 0x3L) != 0) {

                // When collectionType is null the name stays null, and that null is passed on to
                // setText.
                if (collectionType != null) {
                    // read collectionType.typeName
                    collectionTypeTypeName = collectionType.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeNameText, collectionTypeTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionType
        flag 1 (0x2L): null
    flag mapping end*/
}
