/*
 * Binds one staff check bean to a row; executeBindings writes the name, the status text with its
 * colour, and a formatted check time. setVariable stores the bean and marks bit 0x1 dirty, and
 * invalidateAll marks the full-rebind bit 0x2; both request a rebind. executeBindings takes and
 * clears the dirty bits under the lock, then rewrites all three texts whenever either bit was set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One staff check row: the name, the status text in its colour and the check time.
 */
public class EmployeeCheckBinding extends EmployeeCheckItemBinding {

    // Dirty bits: 0x1 employeeCheck, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EmployeeCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root layout, and slots 1 to 5 are the child
        // views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private EmployeeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only setVariable or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used for mapping, here and for each child below.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.nameView.setTag(null);
        ((View) bindings[3]).setTag(null);
        this.progressText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a freshly built row shows its bean's values once bindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any variable bit, which loses nothing because the
            // 0x2 branch rebinds every view.
            mDirtyFlags = 0x2L;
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
        // Only id 15 is handled; any other id returns false and leaves the row unchanged.
        if (15 == variableId) {
            this.employeeCheck = (com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // The switch has no cases, so every field change returns false and never marks the row
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a bean set while bindings run sets a fresh
            // bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean check = this.employeeCheck;
        // Example: after setVariable(15, check) the bits are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, check != null ? check.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, check != null ? check.getStatusText() : null);
            // With a null bean the texts are set to null, but the colour is left as it was.
            if (check != null) {
                this.progressText.setTextColor(check.getStatusColor());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, check != null ? formatTime(check.getTime()) : null);
        }
    }

    // Formats a millisecond time as shown on list rows; 0 or less shows nothing.
    private static String formatTime(long millis) {
        // A time of 0 or a negative value gives null, so the row shows an empty time.
        if (millis <= 0) {
            return null;
        }
        // Formats in the device's default locale and time zone as year-month-day and 24-hour
        // hour:minute, and builds a new formatter on every call.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }
}
