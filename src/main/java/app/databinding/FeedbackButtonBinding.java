/*
 * Binds a layout whose only dynamic part is a click handler on its button: a click sets the view
 * model's deal type to the AddFeedback type. invalidateAll sets bit 0x4 and setting the model sets
 * bit 0x2, but executeBindings only checks 0x4, and on that bit it attaches mCallback3 to the
 * button. mCallback3 is built with this binding as its ItemClickListener and position 1.
 * onItemClick reads super.model at click time, so a model set after the first bind is still used
 * without another rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackButtonBinding extends app.databinding.ButtonBinding2
        implements app.listener.PositionClickListener.ItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FeedbackButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: bindings[0] is the root ConstraintLayout and bindings[1] is the
        // button handed to the super constructor; no sViewsWithIds are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FeedbackButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields; this layout observes none,
        // so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new app.listener.PositionClickListener(this, 1);
        // Runs after mCallback3 is assigned, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced; 0x4 is the one bit
            // executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for ids 15 and 31 and false for any other id, so a caller can tell that the
        // variable is not part of this layout.
        if (15 == variableId) {
            // orderDetail is accepted but not bound in this layout
            com.dratavia.dolphin.vo.OrderDetail orderDetail = (com.dratavia.dolphin.vo.OrderDetail) variable;
        }
        else if (31 == variableId) {
            super.model = (app.deal.OrderDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 is recorded, but executeBindings never checks it; the model is only read
                // inside onItemClick.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // model
        app.deal.OrderDetailViewModel model = super.model;
        // With no model set, a click does nothing.
        if (model != null) {
            model.getDealType().setValue(app.model.OrderAction.AddFeedback.getType());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
