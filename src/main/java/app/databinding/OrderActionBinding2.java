/*
 * Shows one order action button whose click sets the bound order-detail view model's deal type to
 * the dispatch-order action's type. Variable id 15 is accepted and cast but not stored. Id 31
 * stores the view model and sets dirty bit 0x2. executeBindings only attaches the click listener,
 * and only on a full refresh (bit 0x4). The handler reads the stored model when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;
import app.model.OrderAction;

public class OrderActionBinding2 extends BaseItemBinding implements PositionClickListener.ItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public OrderActionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root, 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private OrderActionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observed-field slots are reserved, since nothing here watches LiveData.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new PositionClickListener(this, 1);
        // The callback is built before this first full refresh, so the pass it triggers can attach
        // the listener.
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
        // Both handled ids return true. For id 15 a non-null value of the wrong type throws
        // ClassCastException.
        if (15 == variableId) {
            // the value is only type-checked, nothing is bound to it
            com.dratavia.dolphin.vo.OrderDetail item = (com.dratavia.dolphin.vo.OrderDetail) variable;
        }
        else if (31 == variableId) {
            // The model drives no view directly. Setting it raises bit 0x2, which executeBindings
            // does not test.
            this.mItemModel = (OrderDetailViewModel) variable;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on full refresh. Later model changes need no reattachment because
        // onItemClick reads mItemModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, android.view.View callbackArg0) {
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        OrderDetailViewModel itemModel = this.mItemModel;



        // A click before any model is set does nothing.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {



            // Writes the dispatch-order action's type into the model's deal-type value through
            // setValue.
            itemModel.getDealType().setValue(OrderAction.DispatchOrder.getType());

        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
