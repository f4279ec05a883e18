/*
 * Binds one charging order row from orderBean: the pile name, the amount and the start time.
 * setVariable stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock and writes the three texts. Of the six text views handed to
 * the parent, executeBindings writes three; the other three only have their mapping tags cleared.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One charging order row: pile name, amount and start time of the order.
 */
public class ChargeOrderItemBinding2 extends ChargeOrderItemBinding {

    // Dirty bits: 0x1 orderBean, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChargeOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven entries: the root at index 0 and six text views at indices 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ChargeOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.nameText.setTag(null);
        ((View) bindings[3]).setTag(null);
        this.priceText.setTag(null);
        ((View) bindings[5]).setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The initial full-rebind bit makes the first pass clear all three texts even before an
        // order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            this.orderBean = (com.dratavia.dolphin.ui.user.model.ChargeOrderListBean) variable;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.user.model.ChargeOrderListBean order = this.orderBean;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // Kept as a boxed Long so that a missing start time stays null instead of failing on
            // unboxing. It is unboxed only after the null check below.
            Long startTime = order != null ? order.getStartTime() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, order != null ? order.getPileName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, order != null ? order.getAmount() : null);
            // For example, a start time of 0 is not null, so it reaches formatTime and comes back
            // null; the text is emptied just as it is for a missing time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, startTime != null ? formatTime(startTime) : null);
        }
    }

    // Formats a millisecond time as shown on list rows; 0 or less shows nothing.
    private static String formatTime(long millis) {
        // Times of zero or less return null, which empties the view.
        if (millis <= 0) {
            return null;
        }
        // A new formatter is built on each call with the default locale and time zone, so no
        // SimpleDateFormat instance is shared between calls.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
