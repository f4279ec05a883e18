/*
 * Binds a CompanyType to a layout whose only view is a TextView. setVariable stores the type under
 * variable id 15 and sets a dirty bit, and executeBindings puts the type name into that view.
 * dirtyFlags is read and cleared under this object's monitor, so a change set from another thread
 * is not lost between the read and the clear.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.CompanyType;

public class CompanyTypeBinding4 extends CompanyTypeBinding3 {

    // views
    @NonNull
    public final TextView typeNameView;

    /**
     * Bit 0x1 marks a new company type and 0x2 a full rebind.
     */
    public long dirtyFlags = -1;

    public CompanyTypeBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot holds the root, which is the TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private CompanyTypeBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0);
        this.typeNameView = (TextView) bindings[0];
        this.typeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.companyType = (CompanyType) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String companyTypeTypeName = null;
        CompanyType companyType = this.companyType;

        // A null company type leaves the name null, so the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (companyType != null) {
                companyTypeTypeName = companyType.getTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameView, companyTypeTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets 0x2, which matches mask 0x3 in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
