/*
 * Binds one CompanyBean's name into a single TextView that is also the layout root. setVariable
 * stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2; both then ask for a rebind.
 * executeBindings takes and clears the bits under the object lock. When either bit is set, it
 * reads getCompanyName() and writes it to companyNameText.
 */
package app.databinding;

public class CompanyNameBinding extends app.databinding.CompanyBinding {

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects one slot, with no included layouts and no id map. Slot 0 is therefore
     * the root view itself, which the private constructor casts to TextView.
     */
    public CompanyNameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CompanyNameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.companyNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind writes the text even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller knows nothing was bound.
        if (15 == variableId) {
            this.mCompanyData = (com.dratavia.dolphin.ui.user.model.CompanyBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock. A setVariable that arrives during
            // binding then sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String companyDataCompanyName = null;
        com.dratavia.dolphin.ui.user.model.CompanyBean companyData = mCompanyData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, so the TextView is given null text.
                if (companyData != null) {
                    // read companyData.companyName
                    companyDataCompanyName = companyData.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyDataCompanyName);
        }
    }
}
