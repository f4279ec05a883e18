/*
 * Wires the single action button of an order-detail screen. Tapping it, once an
 * OrderDetailViewModel is bound, sets the DoneOrder action type on the view model's deal type. The
 * click listener is attached only when a full rebind (bit 0x4) is pending, which the constructor
 * causes through invalidateAll. Setting the view model (variable 31) marks bit 0x2 and requests a
 * rebind, but no view reads it during binding; the click handler reads the field when tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;
import app.model.OrderAction;

public class OrderDetailButtonBinding extends ActionButtonBinding implements PositionClickListener.ItemClickListener{
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;


    public OrderDetailButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout and the button, both found through their binding tags, so no
        // id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private OrderDetailButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);

        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Built before invalidateAll so the first pass has a listener to attach.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The view model is copied to a local first, and without one the tap does nothing. Each tap
     * sets the same value, DoneOrder's type, whatever position argument arrives.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // viewModel
        OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {


            viewModel.getDealType().setValue(OrderAction.DoneOrder.getType());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x4 leads to any view work here. A view model change (0x2) skips this because
        // the handler reads the view model itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 still makes the method return true, but nothing is stored, no bit is set and no
        // rebind is requested.
        if (15 == variableId) {
            // the order detail is accepted but not bound in this layout
            OrderDetail orderDetail = (OrderDetail) variable;
        }
        else if (31 == variableId) {
            this.mViewModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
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
}
