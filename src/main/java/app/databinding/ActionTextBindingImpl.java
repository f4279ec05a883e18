/*
 * Binds one text label to a RepairOrderViewModel. The label shows the model's service-time
 * LiveData text, coloured by a colour resource that OrderMappings picks from that text, and a
 * click on it sets the model's submitting LiveData to true. Setting the model, or a change in the
 * observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only what they cover: 0x1 is the LiveData value, 0x2
 * the model, and 0x4 a full invalidation, which alone also attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.PositionClickListener;
import app.binding.OrderMappings;
import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;

public class ActionTextBindingImpl extends SimpleTextBinding3 implements PositionClickListener.ItemClickListener {

    /**
     * Maps the two views that have no binding tags to slots 2 and 3 of the array filled by
     * mapBindings, so the parent binding receives them as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView125, 2);
        sViewsWithIds.put(R.id.textView101, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener;

    public ActionTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects four views from the layout: tagged views land at their tag index and views
        // listed in sViewsWithIds at their mapped index. Slot 0 is the root and slot 1 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the binding tags after mapping frees the views' tags for other use; setRootTag
        // then links this binding to the root view.
        this.rootLayout.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // The listener carries this binding and the id 1, and routes clicks back into onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as every writer of mDirtyFlags does, so a setter on another thread and
        // executeBindings never lose each other's bits.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings for the service-time LiveData;
                // no other slot exists here, so any other id reports no change.
                return onChangeTextModelServiceTimeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextModelServiceTimeText(MutableLiveData<String> textModelServiceTimeText, int fieldId) {
        // Only fieldId 0, a value change of the whole LiveData, marks bit 0x1; returning true
        // tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 31 is the id of the text model variable; any other id is refused with false and leaves
        // the state untouched.
        if (31 == variableId) {
            this.textModel = (RepairOrderViewModel) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: bits set while the views are being updated stay
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RepairOrderViewModel textModel = this.textModel;
        int labelColor = 0;
        String serviceTimeTextValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData textModelServiceTimeText;
            if (textModel != null) {
                textModelServiceTimeText = textModel.getServiceTimeText();
            } else {
                textModelServiceTimeText = null;
            }
            // Moves the slot 0 observer to the current model's LiveData, or drops it when the
            // model is null, so later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, textModelServiceTimeText);

            if (textModelServiceTimeText != null) {
                serviceTimeTextValue = (String) textModelServiceTimeText.getValue();
            }

            // Runs even when the text is null; the chosen colour resource is resolved to a colour
            // int against the root view's context.
            int periodColorRes = OrderMappings.getPeriodColor(this.getRoot().getContext(), serviceTimeTextValue);
            labelColor = ContextCompat.getColor(this.getRoot().getContext(), periodColorRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation, because the listener field never changes after
            // construction.
            this.label.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, serviceTimeTextValue);
            this.label.setTextColor(labelColor);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        RepairOrderViewModel textModel = this.textModel;
        if (textModel != null) {
            // MutableLiveData.setValue must run on the main thread, which a click callback
            // satisfies. The position is ignored because only one listener exists, and a null
            // model drops the click.
            textModel.isSubmitting().setValue(Boolean.TRUE);
        }
    }
}
