/*
 * Shows the payment part of an order detail. It writes a paid or unpaid label, a payment-type
 * label and the fee text, all taken from the bound OrderDetail (variable 15, bit 0x1). The integer
 * status codes are turned into string resource ids, which setText then resolves; the fee string is
 * written as it is. invalidateAll sets bit 0x2, and any pass with bit 0x1 or 0x2 rewrites all
 * three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

public class OrderPaymentBinding extends OrderDetailBinding8 {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // textView69 has no binding tag and takes slot 4; slots 1 to 3 come from tags.
        idIndexMap.put(R.id.textView69, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView payStatusView;


    public OrderPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private OrderPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3, 4 and 1 go to the superclass; priceView and statusView are among them and are
        // bound below. payStatusView is kept here from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payStatusView = (TextView) bindings[2];
        this.payStatusView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = mOrderDetail;
        String statusView = null;
        // These zero defaults stand when no order is bound. payStatus 0 then gives the unpaid
        // label and payType 0 gives the offline-payment label.
        int orderDetailPayStatus = 0;
        int priceView = 0;
        int payStatusViewAndroidStringOfflinePaymentAndroidStringBePending = 0;

        if ((dirtyFlags & 0x3L) != 0) {




                // priceView first holds the raw payType and is then overwritten with a string id.
                // For example, payStatus 1 with payType 2 gives R.string.paid and
                // R.string.be_pending, while payType 0 would give R.string.offline_payment.
                if (orderDetail != null) {
                    // read orderDetail.payStatus
                    orderDetailPayStatus = orderDetail.getPayStatus();
                    // read orderDetail.fee
                    statusView = orderDetail.getFee();
                    // read orderDetail.payType
                    priceView = orderDetail.getPayType();
                }


                // read orderDetail.payStatus == 1
                boolean orderDetailPayStatus1 = (orderDetailPayStatus) == (1);


                // read (orderDetail.payType) == (0)
                boolean orderDetailPayTypeJavaLangObjectNull = ((priceView) == (0));


                // read (orderDetail.payStatus == 1) ? (R.string.paid) : (R.string.unpaid)
                payStatusViewAndroidStringOfflinePaymentAndroidStringBePending = (orderDetailPayStatus1) ? (R.string.paid) : (R.string.unpaid);
                // read ((orderDetail.payType) == (0)) ? (R.string.offline_payment) : (R.string.be_pending)
                priceView = (orderDetailPayTypeJavaLangObjectNull) ? (R.string.offline_payment) : (R.string.be_pending);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) looks the id up as a string resource, so both ints must be string ids.
            // The two ternaries above always give one.
            this.payStatusView.setText(payStatusViewAndroidStringOfflinePaymentAndroidStringBePending);
            this.priceView.setText(priceView);
            // The fee goes through the adapter as a string, so a null fee or a missing order
            // leaves the view empty.
            TextViewBindingAdapter.setText(this.statusView, statusView);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mOrderDetail = (OrderDetail) variable;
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
}
