/*
 * Shows a role's name in a row. setVariable stores the role and sets its bit, and executeBindings
 * copies the name into the name text view when that bit or the full-rebind bit is set. The icon
 * has an id but no binding and is located through sViewsWithIds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean;

public class RoleItemBinding extends RoleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: role changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public RoleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound name text at 1 and the id-only icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon before the name, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);

        setRootTag(root);

        // Marks a full rebind so the name is set on the first pass even if no role is ever given.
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
        // A null role is stored as is, and the next pass then clears the name text.
        if (15 == variableId) {
            this.role = (RoleBean) variable;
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
            // Clearing under the lock keeps a role set during this pass pending for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // role.getName()
        java.lang.String roleGetName = null;
        // role
        com.dratavia.dolphin.ui.employeecheck.model.RoleBean role = this.role;

        // 0x3 is the role bit 0x1 plus the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0 && role != null) {
            // read role.getName()
            roleGetName = role.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, roleGetName);
        }
    }
}
