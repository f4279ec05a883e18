/*
 * Binds a layout with one label so that tapping the label sets the deal type of an
 * OrderDetailViewModel to OrderAction.CloseOrder's type. The constructor wraps this binding in a
 * PositionClickListener and calls invalidateAll. That sets the flag that makes the next
 * executeBindings attach the listener to the label. setVariable stores the view model, and
 * onItemClick reads it at tap time, so a newly set view model takes effect without a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;
import app.model.OrderAction;

public class CloseOrderBinding extends TitleBinding implements PositionClickListener.ItemClickListener {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    public CloseOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two view slots: index 0 is the root layout and index 1 is the label handed to the super
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CloseOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        super(bindingComponent, view, 0, (TextView) binds[1]);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Ignores index and view; with no view model set the tap does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        {
            // viewModel
            OrderDetailViewModel viewModel = this.config;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.getDealType().setValue(OrderAction.CloseOrder.getType());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 4, set by invalidateAll, attaches the listener; setting the view model (bit 2)
        // alone changes no view.
        if ((dirtyFlags & 4L) != 0L) {
            this.label.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is accepted and cast but never stored, so the call returns true with no effect.
        if (15 == variableId) {
            OrderDetail item = (OrderDetail) variable;
        } else if (31 == variableId) {
            this.config = (OrderDetailViewModel) variable;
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
        return false;
    }
}
