/*
 * Shows the order type from the orderDetail LiveData of an OrderDetailViewModel on a label, and
 * lets the label be tapped only while that type is -1; a tap sets getOrderTypeClicked to TRUE. The
 * view model (id 31) marks bit 2, a change in orderDetail observed through slot 0 marks bit 1, and
 * invalidateAll marks bit 4. Any of these (mask 7) recomputes the text, end arrow and clickability
 * together.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;

public class OrderTypeBinding extends LabelBinding implements PositionClickListener.ItemClickListener {

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    public OrderTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root layout at index 0 and the label at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private OrderTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        // One observed local field, slot 0, which holds orderDetail.
        super(bindingComponent, view, 1, (TextView) binds[1]);

        this.rootLayout = (ConstraintLayout) binds[0];

        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reads the view model at tap time; with none set the tap does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        {
            // viewModel
            OrderDetailViewModel viewModel = this.entry;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.getOrderTypeClicked().setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // viewModel
        OrderDetailViewModel viewModel = this.entry;
        // text shown for viewModel.orderDetail.newOrderType
        int orderTypeText = 0;
        // end drawable, only set while the order type is unset (-1)
        Drawable drawableEnd = null;
        // the label is clickable only while the order type is unset (-1)
        boolean orderTypeUnset = false;
        if ((dirtyFlags & 7L) != 0) {
            // viewModel.orderDetail
            LiveData<OrderDetail> viewModelOrderDetail1 = viewModel != null ? viewModel.getOrderDetail() : null;

            // Registering again on each pass follows a replaced view model or LiveData, and
            // registering null drops the old one.
            updateLiveDataRegistration(0, viewModelOrderDetail1);

            // viewModel.orderDetail value
            OrderDetail viewModelOrderDetail = viewModelOrderDetail1 != null ? viewModelOrderDetail1.getValue() : null;
            // viewModel.orderDetail.newOrderType
            Integer viewModelOrderDetailNewOrderType = viewModelOrderDetail != null ? viewModelOrderDetail.getNewOrderType() : null;

            // This default covers null and any value other than 0 to 3, including -1. Example: 2
            // gives complain, while 5 or null give please_update_order_type.
            orderTypeText = R.string.please_update_order_type;
            if (viewModelOrderDetailNewOrderType != null && viewModelOrderDetailNewOrderType == 0) {
                orderTypeText = R.string.in_door_repair;
            } else if (viewModelOrderDetailNewOrderType != null && viewModelOrderDetailNewOrderType == 1) {
                orderTypeText = R.string.out_door_repair;
            } else if (viewModelOrderDetailNewOrderType != null && viewModelOrderDetailNewOrderType == 2) {
                orderTypeText = R.string.complain;
            } else if (viewModelOrderDetailNewOrderType != null && viewModelOrderDetailNewOrderType == 3) {
                orderTypeText = R.string.suggestion;
            }

            // safeUnbox turns null into 0, so a missing order detail or type leaves the label
            // unclickable and without the arrow.
            int safeUnbox = ViewDataBinding.safeUnbox(viewModelOrderDetailNewOrderType);
            Context context = getRoot().getContext();
            // Example: type -1 gives the setting_arrow end drawable, the update prompt and a
            // clickable label; type 0 gives in_door_repair, no drawable and no click.
            if (viewModelOrderDetailNewOrderType != null && viewModelOrderDetailNewOrderType == -1) {
                drawableEnd = ContextCompat.getDrawable(context, R.drawable.setting_arrow);
            }
            orderTypeUnset = safeUnbox == -1;
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.label, drawableEnd);
            this.label.setText(orderTypeText);
            // setOnClick attaches clickListener and sets clickable to orderTypeUnset, so the view
            // is marked not clickable whenever the type is anything but -1.
            ViewBindingAdapter.setOnClick(this.label, clickListener, orderTypeUnset);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which stays inside mask 7.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            this.entry = (OrderDetailViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(31);
            super.requestRebind();
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetail((MutableLiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOrderDetail(MutableLiveData<OrderDetail> viewModelOrderDetail, int fieldId) {
        // Only field id 0 marks bit 1; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
