/*
 * Binds one company to an item row. setVariable stores the company and marks it dirty, and
 * executeBindings later reads its logo URL and name and pushes them into the logo image and a text
 * view. Dirty bits in mDirtyFlags, guarded by the instance lock, record what changed between
 * requestRebind and executeBindings. The constructor calls invalidateAll so the first pass binds
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.StarCompany;

public class CompanyItemBinding2 extends StarCompanyBinding  {

    /**
     * Views that have ids but no binding expression are mapped here so that mapBindings still puts
     * them in slots 3 and 4 for the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view110, 3);
        sViewsWithIds.put(R.id.guideline9, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    // 0x1: company changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public CompanyItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into five slots: 0 to 2 are the bound views and 3 and 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CompanyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        // Attaches this binding to the root view so the binding utilities can return it for that
        // view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is harmless because
                // 0x2 alone triggers every binding in executeBindings.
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
        // Any other id returns false so the caller knows this layout has no such variable; a null
        // company is stored as is.
        if (15 == variableId) {
            this.company = (StarCompany) variable;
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
        // The superclass was given zero observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // company.getLogo()
        java.lang.String companyGetLogo = null;
        // company
        com.dratavia.dolphin.vo.StarCompany company = this.company;
        // company.getName()
        java.lang.String companyGetName = null;

        // The mask 0x3 covers the company bit and the full-rebind bit; with a null company both
        // strings stay null, so the name text is cleared and a null URL reaches loadFitUrl.
        if ((dirtyFlags & 0x3L) != 0 && company != null) {
            // read company.getLogo()
            companyGetLogo = company.getLogo();
            // read company.getName()
            companyGetName = company.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.widget.ImageView logo = this.logo;
            // The error drawable is resolved from the logo's own context on each pass and handed
            // to the adapter together with the URL.
            app.binding.BindingAdapters.loadFitUrl(logo, companyGetLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(logo.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyGetName);
        }
    }
}
