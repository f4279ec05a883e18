/*
 * Shows the repair type text held in a RepairOrderViewModel's LiveData on labelText. setVariable
 * stores the model and sets a dirty bit. executeBindings reads the model's LiveData, observes it
 * in local slot 0 and copies its current value into the label. onFieldChange turns later LiveData
 * updates into another dirty bit, so the next rebind picks them up. All of this is coordinated
 * through mDirtyFlags, guarded by synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;

import app.complaint.RepairOrderViewModel;

public class LiveTextBinding extends SelectItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 means the observed LiveData changed, 2 means a new selection was set, and 4
     * means a full refresh. Any set bit makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView270, 2);
    }

    public LiveTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots. Slot 0 is the root, slot 1 is found from the layout's
        // binding tags, and slot 2 is found through the id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LiveTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1] // labelText
                , (TextView) bindings[2] // textView270
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass set the label even before a
        // selection exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> selectionRepairTypeText = null;
        RepairOrderViewModel selection = mSelection;
        java.lang.String selectionRepairTypeTextGetValue = null;

        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 7L) != 0) {

                selectionRepairTypeText = null;
                if (selection != null) {
                    // read selection.repairTypeText
                    selectionRepairTypeText = selection.getRepairTypeText();
                }
                // When there is no selection or no LiveData, null is passed here. That drops any
                // observer left from an earlier selection, so the label stops following the old
                // model.
                updateLiveDataRegistration(0, selectionRepairTypeText);


                if (selectionRepairTypeText != null) {
                    // read selection.repairTypeText.getValue()
                    selectionRepairTypeTextGetValue = selectionRepairTypeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // With no selection, or with an unset LiveData value, the label is set to null.
            TextViewBindingAdapter.setText(this.labelText, selectionRepairTypeTextGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            mSelection = (RepairOrderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectionRepairTypeText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1 and returns true. Any other id leaves the flags alone and reports
     * no change.
     */
    private boolean onChangeSelectionRepairTypeText(MutableLiveData<java.lang.String> SelectionRepairTypeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
