/*
 * Drives one action button on an order detail screen: a click launches a DealStatusUpdateJob
 * coroutine on the bound OrderDetailViewModel. setVariable stores the view model under bit 0x2,
 * and invalidateAll sets 0x4. executeBindings acts only on 0x4, attaching the shared click
 * listener to the button. onItemClick reads the model when the click happens, so the model can be
 * set before or after the first bind.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;
import app.deal.DealStatusUpdateJob;
import app.deal.OrderDetailViewModel;

import com.dratavia.dolphin.vo.OrderDetail;

/**
 * A single action button. A click starts DealStatusUpdateJob on the bound view model.
 */
public class OrderActionBinding5 extends ButtonBinding3 implements PositionClickListener.ItemClickListener {
    /**
     * Pending-change bits, guarded by synchronized (this) and cleared by executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener clickListener;

    public OrderActionBinding5(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: the root layout and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private OrderActionBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Created once per binding; executeBindings attaches this same instance on each full
        // refresh.
        this.clickListener = new app.listener.PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that executeBindings tests.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            final OrderDetail orderDetail = (OrderDetail) variable;
        } else if (31 == variableId) {
            // Storing the model raises bit 0x2 and requests a rebind, yet no view depends on it;
            // only clicks read it.
            this.model = (OrderDetailViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs after construction or any invalidateAll; setting the model alone does not reattach
        // the listener.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final OrderDetailViewModel model = this.model;
        boolean modelNonNull = false;
        if ((model != null)) {
            modelNonNull = true;
        }
        if (modelNonNull) {
            // The coroutine lives in viewModelScope and is cancelled with the view model. It runs
            // under the model's job with its fallback handler. A click with no model bound
            // does nothing.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), (model.createFallbackHandler()).plus(model.scope), null, new DealStatusUpdateJob(model, null), 2, null);
        }
    }
}
