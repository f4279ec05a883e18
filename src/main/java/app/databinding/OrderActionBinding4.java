/*
 * Wires an action button to an order-detail view model: a tap calls launchReceiveOrder on whatever
 * view model is set at that moment. No view shows data, so executeBindings only attaches the click
 * listener, and only when the full-invalidation bit 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class OrderActionBinding4 extends ViewModelBinding implements app.listener.PositionClickListener.ItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button actionButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public OrderActionBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root and the button, both taken from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OrderActionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.PositionClickListener(this, 1);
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
        // Id 15 still returns true, so the caller sees success, but no flag is set and no rebind
        // is requested; a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            // only the type is checked; the value is not kept
            com.dratavia.dolphin.vo.OrderDetail orderDetail = (com.dratavia.dolphin.vo.OrderDetail) variable;
        }
        else if (31 == variableId) {
            // Bit 0x2 is not tested in executeBindings, so setting viewModel changes no view; it
            // is read only at tap time.
            viewModel = (app.deal.OrderDetailViewModel) variable;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached on each full invalidation.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    // callback functions
    @Override
    public final void onItemClick(int sourceView, android.view.View view) {
        // Reading the field at tap time picks up a viewModel set after the last bind.
        app.deal.OrderDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.launchReceiveOrder()
        boolean viewModelLaunchReceiveOrder = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no viewModel set, the tap is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModelLaunchReceiveOrder = true;
        }
        if (viewModelLaunchReceiveOrder) {
            viewModel.launchReceiveOrder();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
