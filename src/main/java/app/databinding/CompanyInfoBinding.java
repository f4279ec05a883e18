/*
 * Binds a company detail object to a layout of two images and three text fields. setCompany stores
 * the object, sets a dirty bit and requests a rebind; executeBindings then reads five string
 * properties once and pushes them into the views. Nothing is observed, so only a new company or
 * invalidateAll causes a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class CompanyInfoBinding extends app.databinding.CompanyDetailBinding {

    /**
     * The only view mapped by id without a binding expression, placed at binding index 6 after the
     * tagged views 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView177, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * There are no included layouts, so mapBindings gets null for them and fills 7 slots.
     */
    public CompanyInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CompanyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.logoImage.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the invalidateAll bit 0x2, which the 0x3 mask in
        // executeBindings covers, so the first pass fills every view.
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

    /**
     * Only variable id 6 is accepted; any other id returns false so the caller knows it was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCompany((com.dratavia.dolphin.vo.CompanyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the views do not change until executeBindings runs.
     */
    @Override
    public void setCompany(@Nullable com.dratavia.dolphin.vo.CompanyDetail Company) {
        this.company = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setCompany that arrives during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyLogo = null;
        java.lang.String companySubscriptionNumber = null;
        com.dratavia.dolphin.vo.CompanyDetail company = this.company;
        java.lang.String companyName = null;
        java.lang.String companyQrCode = null;
        java.lang.String companyHomePage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null company all five strings stay null, and those nulls are still passed
                // to the views below rather than skipped.
                if (company != null) {
                    // read company.logo
                    companyLogo = company.getLogo();
                    // read company.subscriptionNumber
                    companySubscriptionNumber = company.getSubscriptionNumber();
                    // read company.name
                    companyName = company.getName();
                    // read company.qrCode
                    companyQrCode = company.getQrCode();
                    // read company.homePage
                    companyHomePage = company.getHomePage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image load gets the error drawable, which is looked up from the view's context
            // on every pass.
            app.binding.BindingAdapters.loadImageUrl(this.logoImage, companyLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.error));
            app.binding.BindingAdapters.loadImageUrl(this.coverImage, companyQrCode, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, companySubscriptionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, companyHomePage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
