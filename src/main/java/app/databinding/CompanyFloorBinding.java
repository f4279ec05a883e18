/*
 * Shows a CompanyFloorBean's name in a single TextView that is itself the layout's root.
 * setVariable stores the bean under id 15, marks it dirty and schedules a rebind. executeBindings
 * then copies getName() into the view, or clears the text when no bean is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.user.model.CompanyFloorBean;

public class CompanyFloorBinding extends CompanyFloorItemBinding {

    /**
     * Bit 0x1 means the bean changed and 0x2 a full rebind; -1 marks everything until the
     * constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public CompanyFloorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: the only bound view is the root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CompanyFloorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.floorView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.companyFloor = (CompanyFloorBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        // No observables are registered (0 is passed to the super constructor), so there are no
        // field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyFloorBean companyFloor = this.companyFloor;
        String companyFloorName = null;

        // Either bit refreshes the name; a null bean leaves it null, and setting null text empties
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (companyFloor != null) {
                companyFloorName = companyFloor.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.floorView, companyFloorName);
        }
    }
}
