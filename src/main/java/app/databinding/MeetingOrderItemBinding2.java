package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean;

public class MeetingOrderItemBinding2 extends MeetingOrderItemBinding {

    /**
     * Maps layout view ids to binding-array slots 7 to 10, for views that have an id but carry no
     * binding expression of their own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView231, 7);
        sViewsWithIds.put(R.id.textView232, 8);
        sViewsWithIds.put(R.id.textView233, 9);
        sViewsWithIds.put(androidx.media.R.id.text, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final android.widget.TextView orderNumText;

    public MeetingOrderItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots because the highest index in use, from sViewsWithIds, is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MeetingOrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 1, 7, 8, 9 and 3 go to the base constructor. nameText and statusText, whose
        // tags are cleared below, are fields the base class assigns from these.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root layout. Clearing each bound view's tag removes the marker that
        // mapBindings reads while it walks the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[6];
        this.feeText.setTag(null);
        this.nameText.setTag(null);
        this.orderNumText = (android.widget.TextView) bindings[2];
        this.orderNumText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. It replaces meetingOrder, sets bit 0x1, and asks for a rebind.
        if (15 == variableId) {
            this.meetingOrder = (MeetingOrderListBean) variable;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingOrderFee = null;
        // Starts at 0, and 0 stands for no color resource. It keeps that value when meetingOrder
        // is null.
        int meetingOrderStatusColor = 0;
        java.lang.String meetingOrderMeetingName = null;
        java.lang.String meetingOrderAddress = null;
        java.lang.String meetingOrderOrderNum = null;
        java.lang.String meetingOrderStatus = null;
        java.lang.String meetingOrderDuration = null;
        MeetingOrderListBean meetingOrder = this.meetingOrder;
        int statusTextAndroidColorColorPrimaryDark = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When meetingOrder is null every string stays null and the color stays 0, so the
                // rebind clears all six texts.
                if (meetingOrder != null) {
                    // read meetingOrder.fee
                    meetingOrderFee = meetingOrder.getFee();
                    // read meetingOrder.statusColor
                    meetingOrderStatusColor = meetingOrder.getStatusColor();
                    // read meetingOrder.meetingName
                    meetingOrderMeetingName = meetingOrder.getMeetingName();
                    // read meetingOrder.address
                    meetingOrderAddress = meetingOrder.getAddress();
                    // read meetingOrder.orderNum
                    meetingOrderOrderNum = meetingOrder.getOrderNum();
                    // read meetingOrder.status
                    meetingOrderStatus = meetingOrder.getStatus();
                    // read meetingOrder.duration
                    meetingOrderDuration = meetingOrder.getDuration();
                }


                // resolve the status color resource
                if (meetingOrderStatusColor != 0) {
                    // getStatusColor() is treated as a color resource id and resolved through the
                    // root view's context. ContextCompat.getColor throws
                    // Resources.NotFoundException for an id that does not resolve.
                    statusTextAndroidColorColorPrimaryDark = ContextCompat.getColor(getRoot().getContext(), meetingOrderStatusColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, meetingOrderAddress);
            TextViewBindingAdapter.setText(this.durationText, meetingOrderDuration);
            TextViewBindingAdapter.setText(this.feeText, meetingOrderFee);
            TextViewBindingAdapter.setText(this.nameText, meetingOrderMeetingName);
            TextViewBindingAdapter.setText(this.orderNumText, meetingOrderOrderNum);
            TextViewBindingAdapter.setText(this.statusText, meetingOrderStatus);
            // When the bean reports a status color of 0, no resource is looked up and 0 is passed
            // to setTextColor as the color value.
            this.statusText.setTextColor(statusTextAndroidColorColorPrimaryDark);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
