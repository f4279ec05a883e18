/*
 * Binds a company list row: it shows the company name, sets the visibility flags of several views,
 * and maps taps on four views to four listener actions. The flags come from the company's status
 * and from whether it is the current company. setVariable stores the listener (bit 1) or the
 * company (bit 2), and invalidateAll sets bit 4. executeBindings consumes the bits and recomputes
 * the views only when bit 2 or 4 is set. Each PositionClickListener carries a source id that
 * onItemClick switches on, and the company and listener are read at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.user.model.BindCompanyListBean;

import app.adapter6.BindCompanyListAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class CompanyItemBinding extends CompanyBindingBinding implements PositionClickListener.ItemClickListener {
    /**
     * Pending-change bits: 1 for the listener, 2 for the company, 4 for a full rebind, guarded by
     * this object's lock.
     */
    public long dirtyFlags;

    /**
     * Source id 4, attached to nameView, ends in onUnbindClick.
     */
    @Nullable
    public final View.OnClickListener mCallback52;
    /**
     * Source id 2, attached to tvType, ends in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback50;
    /**
     * Source id 3, attached to tvName, ends in onDeleteClick.
     */
    @Nullable
    public final View.OnClickListener mCallback49;
    /**
     * Source id 1, attached to the root layout, ends in onBindClick.
     */
    @Nullable
    public final View.OnClickListener mCallback51;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public CompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0, the five superclass text views at 1 to 5, and
        // nameView at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private CompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (TextView) bindings[6];
        nameView.setTag(null);
        tvName.setTag(null);
        tvCode.setTag(null);
        tvType.setTag(null);
        tvStatus.setTag(null);
        tvCount.setTag(null);
        setRootTag(root);
        mCallback52 = new PositionClickListener(this, 4);
        mCallback50 = new PositionClickListener(this, 2);
        mCallback49 = new PositionClickListener(this, 3);
        mCallback51 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids come from the constructor, and an id with no case is ignored. Every branch
        // reads the company at tap time and skips the call when no listener is set. A null company
        // is passed on as null.
        switch (sourceId) {
            case 1: {
                BindCompanyListBean bindCompanyListBean = mCompany;
                BindCompanyListAdapter.BindCompanyListener companySelection = this.mCompanySelection;

                boolean callbackJavaFalse = companySelection != null;
                if (callbackJavaFalse) {
                    companySelection.onBindClick(bindCompanyListBean);
                }
                break;
            }
            case 2: {
                BindCompanyListBean bindCompanyListBean = mCompany;
                BindCompanyListAdapter.BindCompanyListener companySelection = this.mCompanySelection;

                boolean callbackJavaFalse = companySelection != null;
                if (callbackJavaFalse) {
                    companySelection.onItemClick(bindCompanyListBean);
                }
                break;
            }
            case 3: {
                BindCompanyListBean bindCompanyListBean = mCompany;
                BindCompanyListAdapter.BindCompanyListener companySelection = this.mCompanySelection;

                boolean callbackJavaFalse = companySelection != null;
                if (callbackJavaFalse) {
                    companySelection.onDeleteClick(bindCompanyListBean);
                }
                break;
            }
            case 4: {
                BindCompanyListBean bindCompanyListBean = mCompany;
                BindCompanyListAdapter.BindCompanyListener companySelection = this.mCompanySelection;

                boolean callbackJavaFalse = companySelection != null;
                if (callbackJavaFalse) {
                    companySelection.onUnbindClick(bindCompanyListBean);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BindCompanyListBean p1 = mCompany;
        Integer p1Status = null;
        String p1CompanyName = null;
        // Mask 6 covers the company bit and the full-rebind bit. A listener-only change gives 1 &
        // 6 = 0 and leaves every view alone.
        long dirtyFlags1 = dirtyFlags & 6L;
        boolean p1IsCurrentCompanyValue;
        boolean p1StatusInt0;
        boolean p1StatusInt1;
        boolean p1IsCurrentCompanyJavaLangBooleanFalse;

        if (dirtyFlags1 != 0) {
            Boolean p1IsCurrentCompany;
            if (p1 != null) {
                // read company.companyName
                p1CompanyName = p1.getCompanyName();
                // read company.status
                p1Status = p1.getStatus();
                // read company.currentCompany
                p1IsCurrentCompany = p1.isCurrentCompany();
            } else {
                p1IsCurrentCompany = null;
                p1CompanyName = null;
            }
            // safeUnbox turns a null status into 0 and a null currentCompany into false. A missing
            // company or missing fields therefore take the status 0 path: nameView and tvCount get
            // true and the other three views get false.
            int p1StatusInt = ViewDataBinding.safeUnbox(p1Status);
            p1IsCurrentCompanyValue = ViewDataBinding.safeUnbox(p1IsCurrentCompany);
            // read status == 1
            p1StatusInt1 = p1StatusInt == 1;
            // read status == 0
            p1StatusInt0 = p1StatusInt == 0;
            // read currentCompany == false
            p1IsCurrentCompanyJavaLangBooleanFalse = !p1IsCurrentCompanyValue;
            if (dirtyFlags1 != 0) {
                dirtyFlags |= p1StatusInt1 ? 16L : 8L;
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= p1IsCurrentCompanyJavaLangBooleanFalse ? 64L : 32L;
            }
        } else {
            p1IsCurrentCompanyValue = false;
            p1StatusInt0 = false;
            p1IsCurrentCompanyJavaLangBooleanFalse = false;
            p1StatusInt1 = false;
        }
        long dirtyFlags2 = dirtyFlags & 6L;
        boolean tvNameVisible;
        boolean tvTypeVisible;
        // Example: status 1 with currentCompany false gives tvName and tvType true, and nameView,
        // tvCount and tvStatus false. Status 1 with currentCompany true gives tvStatus true and
        // tvName and tvType false.
        if (dirtyFlags2 != 0) {
            // status == 1 and not the current company
            tvNameVisible = p1StatusInt1 ? p1IsCurrentCompanyJavaLangBooleanFalse : false;
            // This is the same condition as for tvName written in the other order, so the two
            // views always get equal flags.
            tvTypeVisible = p1IsCurrentCompanyJavaLangBooleanFalse ? p1StatusInt1 : false;
        } else {
            tvNameVisible = false;
            tvTypeVisible = false;
        }
        // Click listeners are attached only on a full rebind. Later changes to the company or
        // listener need no reattachment, because onItemClick reads both at tap time.
        if ((dirtyFlags & 4L) != 0) {
            rootLayout.setOnClickListener(mCallback51);
            nameView.setOnClickListener(mCallback52);
            tvName.setOnClickListener(mCallback49);
            tvType.setOnClickListener(mCallback50);
        }
        if (dirtyFlags2 != 0) {
            // The status 0 test drives both nameView and tvCount, while tvStatus follows
            // currentCompany alone, whatever the status.
            BindingAdapters.setVisibleGone(nameView, p1StatusInt0);
            BindingAdapters.setVisibleGone(tvName, tvNameVisible);
            // tvCode receives the company name.
            TextViewBindingAdapter.setText(tvCode, p1CompanyName);
            BindingAdapters.setVisibleGone(tvType, tvTypeVisible);
            BindingAdapters.setVisibleGone(tvStatus, p1IsCurrentCompanyValue);
            BindingAdapters.setVisibleGone(tvCount, p1StatusInt0);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 12 holds the listener and id 15 holds the company. Other ids return false with no
        // change.
        if (12 == variableId) {
            this.mCompanySelection = (BindCompanyListAdapter.BindCompanyListener) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (15 == variableId) {
            this.mCompany = (BindCompanyListBean) value;
            synchronized (this) {
                dirtyFlags |= 2;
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
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
