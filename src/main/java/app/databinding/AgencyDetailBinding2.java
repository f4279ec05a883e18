/*
 * Binds one AgencyDetail value onto six views: two images loaded from the logo and QR code URLs,
 * and four text views filled from the subscription number, name and home page. setAgencyDetail or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, reads every field once and pushes the values through the shared
 * BindingAdapters helpers. No field is observed, so a change inside the same AgencyDetail only
 * appears after setAgencyDetail is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AgencyDetail;

import app.binding.BindingAdapters;

public class AgencyDetailBinding2 extends AgencyDetailBinding {
    /**
     * Starts with all bits set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then replaces the value with bit 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AgencyDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout and slots 1 to 6 are the child views passed to
        // the parent constructor; there are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (IncludedLayouts) null, (SparseIntArray) null));
    }

    // The bound views are mapped once and handed over to the real constructor.
    private AgencyDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.ivAvatar.setTag((Object) null);
        this.ivLogo.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvAddress.setTag((Object) null);
        this.tvPhone.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Comes last so the first executeBindings fills every view, even before any AgencyDetail
        // is set.
        this.invalidateAll();
    }

    @Override
    public void setAgencyDetail(@Nullable AgencyDetail agencyDetail) {
        this.mAgencyDetail = agencyDetail;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 6 is the same id that setVariable accepts for this variable.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags in one locked step; anything set after this waits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subscriptionNumber = null;
        String logo = null;
        String qrCode = null;
        String name = null;
        String homePage = null;
        AgencyDetail agencyDetailObj = this.mAgencyDetail;
        int subscriptionNumberLength = 0;
        boolean hasQrCode = false;
        boolean hasSubscriptionNumber = false;
        // Mask 3 covers bit 1 (new AgencyDetail) and bit 2 (invalidateAll), so either one
        // recomputes every value.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null detail every string stays null: texts are cleared, ivLogo, tvTitle and
            // tvStatus are hidden, and null URLs go to loadFitUrl.
            if (agencyDetailObj != null) {
                logo = agencyDetailObj.getLogo();
                subscriptionNumber = agencyDetailObj.getSubscriptionNumber();
                name = agencyDetailObj.getName();
                qrCode = agencyDetailObj.getQrCode();
                homePage = agencyDetailObj.getHomePage();
            }

            // Null counts as length 0; for example null or "" gives hasSubscriptionNumber false,
            // while "A12" gives length 3 and true.
            subscriptionNumberLength = subscriptionNumber != null ? subscriptionNumber.length() : 0;
            int qrCodeLength = qrCode != null ? qrCode.length() : 0;
            hasSubscriptionNumber = subscriptionNumberLength > 0;
            hasQrCode = qrCodeLength > 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadFitUrl(this.ivAvatar, logo, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.error));
            // ivLogo is hidden when the QR code string is null or empty, but loadFitUrl is still
            // called with that value and the error drawable.
            BindingAdapters.setVisibleGone(this.ivLogo, hasQrCode);
            BindingAdapters.loadFitUrl(this.ivLogo, qrCode, AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.error));
            // tvTitle and tvStatus share one flag: both show only when the subscription number has
            // at least one character.
            BindingAdapters.setVisibleGone(this.tvTitle, hasSubscriptionNumber);
            TextViewBindingAdapter.setText(this.tvTitle, subscriptionNumber);
            TextViewBindingAdapter.setText(this.tvAddress, name);
            TextViewBindingAdapter.setText(this.tvPhone, homePage);
            BindingAdapters.setVisibleGone(this.tvStatus, hasSubscriptionNumber);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is dropped; mask 3 in executeBindings
            // still rebinds everything.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and the value is ignored.
        if (6 == variableId) {
            this.setAgencyDetail((AgencyDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object argLocalFieldObject, int fieldChangeFlags) {
        // Always false because no local fields are registered.
        return false;
    }
}
