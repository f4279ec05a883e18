/*
 * Binds an Order and an OrderAdapter.OrderListener to an order card. setVariable stores the
 * listener under id 16 (bit 0x1) or the order under id 15 (bit 0x2), and invalidateAll sets bit
 * 0x4. executeBindings reads the order once and maps its status, type, source and feedback codes
 * to resource ids through OrderMappings. It resolves those ids to strings, colors and a drawable
 * and writes the results to the card. Clicks on the card and on the action button reach
 * onItemClick through two PositionClickListener instances, which call the listener with the
 * current order.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter4.OrderAdapter;
import app.binding.BindingAdapters;
import app.binding.OrderMappings;
import app.common.util.CommonUtils;
import app.listener.PositionClickListener;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Order;

public class OrderDetailBinding4 extends OrderDetailBindingBase implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions. They are found by id into slots 15 to 19 of the
        // twenty-slot array, while slots 0 to 14 come from tags.
        sViewsWithIds.put(R.id.view44, 15);
        sViewsWithIds.put(R.id.textView64, 16);
        sViewsWithIds.put(R.id.textView65, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.barrier12, 19);
    }
    
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback18;

    public OrderDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private OrderDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[19]
            , (Button) bindings[2]
            , (Group) bindings[13]
            , (Group) bindings[14]
            , (ImageView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[15]
            );
        this.actionButton.setTag(null);
        this.addressGroup.setTag(null);
        this.blueGroup.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCreateTime.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);
        this.txtName2.setTag(null);
        this.txtOrder.setTag(null);
        this.txtOrderFrom.setTag(null);
        this.txtOrderType.setTag(null);
        this.txtCreateTime2.setTag(null);
        setRootTag(root);
        // Id 2 is for the action button and id 1 for the whole card. onItemClick
        // switches on these numbers.
        mCallback19 = new PositionClickListener(this, 2);
        mCallback18 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            // A listener change sets bit 0x1, which no block in executeBindings tests, because
            // onItemClick reads mOrderListener when the click happens.
            this.mOrderListener = (OrderAdapter.OrderListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mOrder = (Order) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        String orderAddress = null;
        String orderServerAddress = null;
        String orderDescription = null;
        String orderOrderNumber = null;
        String orderCreatedTimeText = null;
        String orderSourceText = null;
        boolean orderAddressNotNull = false;
        boolean orderServerAddressNotNull = false;
        int orderStateText = 0;
        int orderStateColor = 0;
        int orderRepairTypeText = 0;
        int orderTypeText = 0;
        int orderFeedbackText = 0;
        int orderFeedbackColor = 0;
        Drawable orderTypeIcon = null;

        // Mask 0x6 means a new order or a full pass. A null order leaves every code at 0 and every
        // string null, and the mapping calls still run on those zeros.
        if ((dirtyFlags & 0x6L) != 0) {
                int orderSource = 0;
                int orderDealStatus = 0;
                long orderCreatedTime = 0;
                int orderType = 0;
                int orderFeedbackStatus = 0;
                if (order != null) {
                    orderAddress = order.getAddress();
                    orderSource = order.getSource();
                    orderDealStatus = order.getDealStatus();
                    orderCreatedTime = order.getCreatedTime();
                    orderOrderNumber = order.getOrderNumber();
                    orderType = order.getOrderType();
                    orderFeedbackStatus = order.getFeedbackStatus();
                    orderServerAddress = order.getServerAddress();
                    orderDescription = order.getDescription();
                }

                orderAddressNotNull = orderAddress != null;
                int orderSourceRes = OrderMappings.getSourceText(orderSource);
                orderStateText = OrderMappings.getOrderStateText(orderDealStatus);
                int orderStateColorRes = OrderMappings.getOrderStateColor(orderDealStatus);
                orderCreatedTimeText = DateUtils.formatDateTimeMinute(orderCreatedTime);
                int orderTypeIconRes = OrderMappings.getOrderIcon(orderType);
                orderTypeText = OrderMappings.getTimeLabel(orderType);
                orderRepairTypeText = OrderMappings.getRepairTypeText(orderType);
                // Feedback defaults to the "no" text. Example: status 1 gives feedback_yes with
                // colorStateDealing, while 0, 2 or a null order give feedback_no with
                // colorStateWait.
                orderFeedbackText = R.string.feedback_no;
                if (orderFeedbackStatus != 0 && orderFeedbackStatus == 1) {
                    orderFeedbackText = R.string.feedback_yes;
                }
                int orderFeedbackColorRes = orderFeedbackStatus != 0 && orderFeedbackStatus == 1 ? R.color.colorStateDealing : R.color.colorStateWait;
                orderServerAddressNotNull = orderServerAddress != null;
            // 0x10 / 0x8: address present or not; 0x40 / 0x20: server address present or not
            if ((dirtyFlags & 0x6L) != 0) {
                // These extra bits are set only on the local copy, after mDirtyFlags was already
                // cleared. They steer the checks below within this pass and are never kept.
                if (orderAddressNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= orderServerAddressNotNull ? 0x40L : 0x20L;
            }
                // The resource ids returned by OrderMappings are resolved here against the root
                // view's context. Each id must name an existing resource of the matching kind.
                String orderSourceName = getRoot().getContext().getString(orderSourceRes);
                orderStateColor = ContextCompat.getColor(getRoot().getContext(), orderStateColorRes);
                orderTypeIcon = getRoot().getContext().getDrawable(orderTypeIconRes);
                orderFeedbackColor = ContextCompat.getColor(getRoot().getContext(), orderFeedbackColorRes);
                StringBuilder builder = new StringBuilder();
                // A new builder is created for each call. The returned text is what txtOrderFrom
                // shows further down.
                orderSourceText = CommonUtils.appendResourceString(txtOrderFrom, R.string.order_source, builder, orderSourceName);
        }
        // The server address counts as shown only when bit 0x40 (non-null) is set and its length
        // is above 0. Example: "" sets 0x40 but has length 0, giving false; null sets 0x20, giving
        // false; "B2" gives true.
        boolean orderServerAddressNotEmpty = (dirtyFlags & 0x40L) != 0 && (orderServerAddress != null ? orderServerAddress.length() : 0) > 0;
        // The address follows the same rule with bit 0x10. A null address sets 0x8 and gives
        // false, and "A1", with length 2, gives true.
        boolean orderAddressNotEmpty = (dirtyFlags & 0x10L) != 0 ? (orderAddress != null ? orderAddress.length() : 0) > 0 : false;
        long orderDirty = dirtyFlags & 0x6L;
        boolean orderServerAddressVisible;
        // When the order block did not run, both flags are forced false. The view block below is
        // skipped in that case as well, so these values are never applied.
        if (orderDirty != 0) {
            if (!orderAddressNotNull) {
                orderAddressNotEmpty = false;
            }
            orderServerAddressVisible = orderServerAddressNotNull ? orderServerAddressNotEmpty : false;
        }
        else {
            orderServerAddressVisible = false;
            orderAddressNotEmpty = false;
        }
        // Both listeners are fixed at construction, so they are attached only on a full pass, the
        // first of which the constructor's invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback19);
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if (orderDirty != 0) {
            // addressGroup follows the server address and blueGroup follows the address.
            BindingAdapters.setVisibleGone(addressGroup, orderServerAddressVisible);
            BindingAdapters.setVisibleGone(blueGroup, orderAddressNotEmpty);
            ImageViewBindingAdapter.setImageDrawable(imageView5, orderTypeIcon);
            // The state, feedback, repair-type and type texts are int resource ids. The
            // setText(int) calls look them up as string resources rather than showing the number.
            mboundView3.setText(orderStateText);
            mboundView3.setTextColor(orderStateColor);
            mboundView7.setText(orderFeedbackText);
            mboundView7.setTextColor(orderFeedbackColor);
            // txtCreateTime gets the repair-type string id, while the formatted creation time goes
            // to txtCreateTime2 below.
            txtCreateTime.setText(orderRepairTypeText);
            TextViewBindingAdapter.setText(txtDescription, orderDescription);
            TextViewBindingAdapter.setText(txtName, orderServerAddress);
            TextViewBindingAdapter.setText(txtName2, orderAddress);
            TextViewBindingAdapter.setText(txtOrder, orderOrderNumber);
            TextViewBindingAdapter.setText(txtOrderFrom, orderSourceText);
            txtOrderType.setText(orderTypeText);
            TextViewBindingAdapter.setText(txtCreateTime2, orderCreatedTimeText);
        }
    }

    /**
     * Source id 1 is the card and 2 is the action button; any other id does nothing. Each case
     * copies the order and the listener to locals and skips the call when the listener is null.
     * The order is passed even when it is null.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                Order order = mOrder;
                OrderAdapter.OrderListener orderListener = mOrderListener;
                if (orderListener != null) {
                    orderListener.onOrderClick(order);
                }
                break;
            }
            case 2: {
                Order order = mOrder;
                OrderAdapter.OrderListener orderListener = mOrderListener;
                if (orderListener != null) {
                    orderListener.onOrderAction(order);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
