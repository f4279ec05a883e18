/*
 * Fills three TextViews of a recharge-record row from a RechargeRecord. amountText gets getFee(),
 * timeText gets DateUtils.formatDate of getOrderTime(), and statusText gets getFeeType().
 * setVariable sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings reread all
 * three values after copying and clearing the bits under the lock.
 */
package app.databinding;

public class RechargeRecordBinding2 extends app.databinding.RechargeRecordBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    public RechargeRecordBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots, with no includes or id map: slot 0 is the root ConstraintLayout and slots 1
        // to 3 are the tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RechargeRecordBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's order (time, amount, status): slot 1 is
        // timeText, slot 2 amountText and slot 3 statusText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind fills all three texts even before a record is
        // supplied.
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
        // Id 15 stores the record directly rather than through a setter, then notifies and
        // requests a rebind. Other ids return false.
        if (15 == variableId) {
            this.mRechargeData = (com.dratavia.dolphin.ui.car.model.RechargeRecord) variable;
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
            mDirtyFlags = 0;
        }
        java.lang.String rechargeDataFeeType = null;
        long rechargeDataOrderTime = 0L;
        java.lang.String rechargeDataFee = null;
        java.lang.String appUtilDateUtilsFormatDateRechargeDataOrderTime = null;
        com.dratavia.dolphin.ui.car.model.RechargeRecord rechargeData = mRechargeData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, fee and fee type stay null and orderTime stays 0L.
                // formatDate is still called, with 0L.
                if (rechargeData != null) {
                    // read rechargeData.orderTime
                    rechargeDataOrderTime = rechargeData.getOrderTime();
                    // read rechargeData.feeType
                    rechargeDataFeeType = rechargeData.getFeeType();
                    // read rechargeData.fee
                    rechargeDataFee = rechargeData.getFee();
                }


                // read app.util.DateUtils.formatDate(rechargeData.orderTime)
                appUtilDateUtilsFormatDateRechargeDataOrderTime = app.util.DateUtils.formatDate(rechargeDataOrderTime);
        }
        // All three texts are written together, because one dirty bit covers the whole record.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, rechargeDataFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, appUtilDateUtilsFormatDateRechargeDataOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, rechargeDataFeeType);
        }
    }
}
