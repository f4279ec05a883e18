/*
 * Fills three text views of a work order section from one OrderDetail. The handler's name and
 * phone are shown as given, and the serve time is formatted to minutes. setVariable stores the
 * order or view model, sets a dirty bit and asks for a rebind. executeBindings then reads the
 * stored order and writes all three texts in one pass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The handling section of the work order detail: who took the order, their phone and when the
 * order was taken.
 */
public class OrderFeedbackBinding extends ViewDataBinding {

    // Dirty bits: 0x1 order, 0x2 viewModel, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView dealNameText;
    @NonNull
    public final android.widget.TextView dealPhoneText;
    @NonNull
    public final android.widget.TextView serveTimeText;
    @Nullable
    public com.dratavia.dolphin.vo.OrderDetail order;
    @Nullable
    public app.deal.OrderDetailViewModel viewModel;

    public OrderFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped with no includes: the root first, then the name, phone and
        // serve time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OrderFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields and nothing is observed, so only setVariable and invalidateAll
        // schedule work.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dealNameText = (android.widget.TextView) bindings[1];
        this.dealNameText.setTag(null);
        this.dealPhoneText = (android.widget.TextView) bindings[2];
        this.dealPhoneText.setTag(null);
        this.serveTimeText = (android.widget.TextView) bindings[3];
        this.serveTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any earlier bits, and it alone makes executeBindings
            // rewrite every text.
            mDirtyFlags = 0x4L;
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
        // Id 15 stores the order and id 31 the view model. An unknown id returns false and changes
        // nothing.
        if (15 == variableId) {
            this.order = (com.dratavia.dolphin.vo.OrderDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (31 == variableId) {
            this.viewModel = (app.deal.OrderDetailViewModel) variable;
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
            // Bits are copied and cleared under the setters' lock, so an update that lands
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.OrderDetail order = this.order;
        // All three texts follow the order together, and with no order set they are all given
        // null.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealNameText, order != null ? order.getDealName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealPhoneText, order != null ? order.getDealPhone() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serveTimeText, order != null ? formatTime(order.getServeTime()) : null);
        }
    }

    // Formats a millisecond time as shown on list rows; 0 or less shows nothing.
    private static String formatTime(long millis) {
        if (millis <= 0) {
            return null;
        }
        // The serve time shows in the default locale and time zone with minute precision, and each
        // call builds its own formatter.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
