/*
 * Binds a single submit button to the order detail view model, so that a tap launches a
 * ReplySubmitJob coroutine in the model's viewModelScope. setVariable(31) stores the model and
 * sets bit 2. invalidateAll sets bit 4, and executeBindings attaches the click listener only when
 * that bit is set. The model is read at tap time, so replacing it changes later taps without
 * touching the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;
import app.deal.ReplySubmitJob;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;

public class OrderActionBinding extends ButtonBinding implements PositionClickListener.ItemClickListener {
    public long dirtyFlags;

    /**
     * Listener with source id 1, created once in the constructor and attached to the submit
     * button.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OrderActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]);
        dirtyFlags = -1L;
        btnSubmit.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read when the tap happens, so the most recently bound one is used.
        OrderDetailViewModel orderDetailViewModel = this.mHandler;

        // With no model bound, a tap does nothing.
        boolean callbackJavaFalse = orderDetailViewModel != null;
        if (callbackJavaFalse) {
            // submit the reply in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(orderDetailViewModel),
                    (orderDetailViewModel.createExceptionHandler()).plus(orderDetailViewModel.scope), null,
                    new ReplySubmitJob(orderDetailViewModel, null), 2, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 4 matters here. A model change gives 2 & 4 = 0, so that pass writes nothing.
        long dirtyFlags1 = dirtyFlags & 4L;

        if (dirtyFlags1 != 0) {
            btnSubmit.setOnClickListener(mCallback2);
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
        // Id 31 stores the model and requests a rebind. Unknown ids return false.
        if (31 == variableId) {
            this.mHandler = (OrderDetailViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else if (15 == variableId) {
            OrderDetail order = (OrderDetail) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
