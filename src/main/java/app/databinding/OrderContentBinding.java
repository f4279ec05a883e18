/*
 * Fills four text views of a work order section from one OrderDetail. The description and
 * appointment time are shown as given, the creation time is formatted to minutes, and the address
 * follows. The order and a view model arrive through setVariable, which records a dirty bit and
 * asks for a rebind. executeBindings later reads the stored order once and writes all four texts
 * together.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The content section of the work order detail: description, appointment time, creation time
 * and address of the order.
 */
public class OrderContentBinding extends ViewDataBinding {

    // Dirty bits: 0x1 order, 0x2 viewModel, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView appointTimeText;
    @NonNull
    public final android.widget.TextView createdTimeText;
    @NonNull
    public final android.widget.TextView addressText;
    @Nullable
    public com.dratavia.dolphin.vo.OrderDetail order;
    @Nullable
    public app.deal.OrderDetailViewModel viewModel;

    public OrderContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped with no includes and no id-only views, so every slot is a tagged
        // view: the root, then the four texts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved and nothing here is observed, so onFieldChange never marks
        // anything.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.appointTimeText = (android.widget.TextView) bindings[2];
        this.appointTimeText.setTag(null);
        this.createdTimeText = (android.widget.TextView) bindings[3];
        this.createdTimeText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        setRootTag(root);
        // Starting with a full rebind gives every text its first value, which is blank when no
        // order is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 15 stores the order and id 31 the view model. Any other id is reported as not set.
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
        // The bits are copied and cleared under the lock the setters take, so a setVariable during
        // binding leaves a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.OrderDetail order = this.order;
        // All four texts are rewritten together on an order change or a full rebind. With a null
        // order, each text gets null.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, order != null ? order.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointTimeText, order != null ? order.getAppointTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTimeText, order != null ? formatTime(order.getCreatedTime()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, order != null ? order.getAddress() : null);
        }
    }

    // Formats a millisecond time as shown on list rows; 0 or less shows nothing.
    private static String formatTime(long millis) {
        if (millis <= 0) {
            return null;
        }
        // Each call builds a new formatter, so no formatter state is shared. The default locale
        // and time zone apply and seconds are dropped, so two times within the same minute show
        // the same text.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
