/*
 * Wires textView so that a click sets the repair order view model's scan event to true; nothing
 * else in the layout is bound. Setting the model marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings only acts on 0x2, attaching onClickListener, while onItemClick reads super.model
 * when the click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class PassportCheckBinding extends app.databinding.TextWithViewBinding
        implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_check_passport, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickListener;

    public PassportCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is rootLayout, 1 is textView, and 2 is view_check_passport from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PassportCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            super.model = (app.complaint.RepairOrderViewModel) variable;
            synchronized(this) {
                // executeBindings ignores 0x1, since the model is only used at click time.
                mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits.
            mDirtyFlags = 0;
        }


        // The listener is attached only on a full rebind, such as the first one from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // model
        app.complaint.RepairOrderViewModel model = super.model;
        // Does nothing without a model. Clicks arrive on the main thread, which is where
        // MutableLiveData.setValue must be called.
        if (model != null) {
            model.getScanEvent().setValue(true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
