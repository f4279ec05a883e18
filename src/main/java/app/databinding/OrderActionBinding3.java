/*
 * Binds a single button whose click calls launchReceiveOrder on the order view model. The model
 * arrives through setVariable, while executeBindings only attaches mCallback1 to the button on a
 * full rebind. onItemClick reads the model when the click happens, so replacing the model takes
 * effect on the next click without any view change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.vo.OrderDetail;

public class OrderActionBinding3 extends ModelVariableBinding implements PositionClickListener.ItemClickListener {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    /**
     * Built once with this binding as its target; executeBindings attaches it to the button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // 0x2: model changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public OrderActionBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two slots, the root and the button; no id-only views, hence the null table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OrderActionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 0x1);
        // Must follow the creation of mCallback1, which the first pass attaches.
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
        // Id 15 returns true, so callers treat it as handled, though nothing is stored or marked
        // dirty; a value of another type still fails the cast.
        if (15 == variableId) {
            // the order is not used by this layout, only its type is checked
            OrderDetail order = (OrderDetail) variable;
        }
        else if (31 == variableId) {
            // The 0x2 bit and the rebind are recorded, but no view reads the model, so the pass
            // that follows only clears the flags.
            this.mModel = (OrderDetailViewModel) variable;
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
        // Only the full-rebind bit reattaches the listener; a new model needs no reattachment
        // because onItemClick reads mModel itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View eventView) {
        // localize variables for thread safety
        // model
        app.deal.OrderDetailViewModel model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A null model makes the click do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.launchReceiveOrder();
        }
    }
}
