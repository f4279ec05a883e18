/*
 * Binds one device header row. It shows the device name in the info text and turns a tap on the
 * row into a call to the adapter's item listener with the bound device. setDevice and setVariable
 * store the inputs and set dirty bits. executeBindings redraws the name when the device changed
 * and attaches the row click listener on a full rebind. Clicks come back through onItemClick,
 * which reads the stored listener and device at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The device header of a maintenance record list: the device name; a click hands the device to
 * the listener.
 */
public class MaintenanceDeviceBinding2 extends MaintenanceDeviceBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No layouts are included. The recycler view is found by its id and lands in slot 2.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_item, 2);
    }

    // Dirty bits: 0x1 mDevice, 0x2 mViewModel, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener rowClickListener;

    public MaintenanceDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, in the slot order the private constructor casts: the root, an
        // image view, the recycler view and the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaintenanceDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing here is observed and only the setters mark the
        // binding dirty.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // The click wrapper carries id 1 and calls back onItemClick on this binding.
        this.rowClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDevice((com.dratavia.dolphin.vo.MaintenanceDevice) variable);
        } else if (16 == variableId) {
            // A new listener sets bit 0x2, which no block in executeBindings checks. It needs no
            // redraw because onItemClick reads the field when the row is tapped.
            this.mViewModel = (app.adapter4.MaintenanceDeviceAdapter.ItemClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.dratavia.dolphin.vo.MaintenanceDevice value) {
        this.mDevice = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // No observables are registered, so there is nothing to match and the answer is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.MaintenanceDevice device = this.mDevice;
        // The text updates on a device change or a full rebind, and a null device clears the name.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, device != null ? device.getDeviceName() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both values are read at tap time, and if either is still null the tap does nothing. The
        // position and view arguments are not passed on.
        app.adapter4.MaintenanceDeviceAdapter.ItemClickListener listener = this.mViewModel;
        com.dratavia.dolphin.vo.MaintenanceDevice device = this.mDevice;
        if (listener != null && device != null) {
            listener.onItemClick(device);
        }
    }
}
