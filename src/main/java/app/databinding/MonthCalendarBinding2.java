/*
 * Shows a MonthCalendarBean's month string in monthText and hands the RecyclerView found by id to
 * the superclass. setVariable stores the bean under bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, then writes the month text when
 * either bit is set.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class MonthCalendarBinding2 extends app.databinding.MonthCalendarBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv is located by its id into slot 2, while slots 0 and 1 are the tagged root and
        // monthText.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView monthText;

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    public MonthCalendarBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots in all, with no included layouts; the id map supplies the only untagged
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MonthCalendarBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag used to find this view is cleared once the view is captured, leaving the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.monthText = (TextView) bindings[1];
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 binds the bean; other ids return false with nothing changed.
        if (15 == variableId) {
            this.mCalendarData = (com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setVariable's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String calendarDataMonth = null;
        com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean calendarData = mCalendarData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean binds null text to monthText.
                if (calendarData != null) {
                    // read calendarData.month
                    calendarDataMonth = calendarData.getMonth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, calendarDataMonth);
        }
    }
}
