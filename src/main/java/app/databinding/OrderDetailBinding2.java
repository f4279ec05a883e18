/*
 * Shows an order's number, source, status text and status color, and turns a button click into a
 * copy action on the handler view model. setVariable stores the order (bit 0x1) or the handler
 * (bit 0x2) and requests a rebind, and invalidateAll sets 0x4. executeBindings maps the order's
 * deal status and source to resource ids and resolves them against the root context. The handler
 * is read only when the button is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class OrderDetailBinding2 extends OrderDetailBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Created once in the constructor and attached to the button only on a full refresh, because
     * it depends on no variable.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The handler is read at click time, so a handler set after binding is used. A null
        // handler makes the click do nothing.
        app.deal.OrderDetailViewModel handler = mHandler;

        if ((handler) != (null)) {
            // Every click, whatever its position or view, posts the copy action's type to the
            // handler's deal type.
            handler.getDealType().setValue(app.model.OrderAction.Copy.getType());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so concurrent setVariable calls are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderDealType = 0;
        com.dratavia.dolphin.vo.OrderDetail order = mOrder;
        int type = 0;
        java.lang.String orderOrderNumber = null;
        int orderStatusStateText = 0;
        java.lang.String tvOrderContext = null;
        java.lang.String orderOrderNo = null;
        int orderStatusStateColor = 0;
        int tvOrderContextJavaLangStringOrderSource = 0;

        // Only an order change (0x1) or a full refresh (0x4) recomputes the texts; a handler
        // change (0x2) alone redraws nothing. With a null order, the status and source stay 0 and
        // are still passed to the mappings.
        if ((dirtyFlags & 0x5L) != 0) {


            if (order != null) {
                // read order.dealStatus
                orderDealType = order.getDealStatus();
                // read order.source
                type = order.getSource();
                // read order.orderNumber
                orderOrderNumber = order.getOrderNumber();
            }


            // read app.binding.OrderMappings.getOrderStateText(orderDealType)
            orderStatusStateText = app.binding.OrderMappings.getOrderStateText(orderDealType);
            // read app.binding.OrderMappings.getOrderStateColor(orderDealType)
            orderStatusStateColor = app.binding.OrderMappings.getOrderStateColor(orderDealType);
            // read app.binding.OrderMappings.getSourceText(type)
            tvOrderContextJavaLangStringOrderSource = app.binding.OrderMappings.getSourceText(type);
            // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), orderStatusStateColor)
            orderStatusStateColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), orderStatusStateColor);
            // The status color variable above has gone from a resource id to a resolved color
            // value. Here the source mapping's string resource id is turned into its text.
            orderOrderNo = getRoot().getContext().getString(tvOrderContextJavaLangStringOrderSource);


            // order_source label followed by the source name
            tvOrderContext = app.common.util.CommonUtils.append(tvAmount, R.string.order_source, new java.lang.StringBuilder(), orderOrderNo);
        }
        // The listener is attached only under 0x4, so later order updates do not set it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvOrderContext);
            // The int overload treats the value as a string resource id and shows that string, not
            // the number.
            this.tvStatus.setText(orderStatusStateText);
            this.tvStatus.setTextColor(orderStatusStateColor);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 mask and the listener check, so a full refresh rewrites the
            // texts and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the order variable, 31 the handler variable
        if (15 == variableId) {
            this.mOrder = (com.dratavia.dolphin.vo.OrderDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (31 == variableId) {
            this.mHandler = (app.deal.OrderDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
