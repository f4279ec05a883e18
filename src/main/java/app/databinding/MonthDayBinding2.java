/*
 * Binds one calendar day cell. The day text comes from a MonthDay, and a tap on it is passed to a
 * DayCellListener. setVariable stores either variable and sets a dirty bit. executeBindings
 * rewrites the text when the day or a full rebind is pending, and attaches the click listener only
 * on a full rebind. The listener reads the day and handler again at click time, so later
 * setVariable calls take effect without reattaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean;

import app.adapter2.DayCellAdapter;
import app.listener.PositionClickListener;

public class MonthDayBinding2 extends CalendarDayBinding implements PositionClickListener.ItemClickListener {

    /**
     * Bits: 0x1 day, 0x2 handler, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Fires onItemClick with source id 1 when the day text is tapped.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public MonthDayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private MonthDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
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
        // Id 15 sets the day and id 12 the handler. Other ids return false.
        if (15 == variableId) {
            this.day = (MonthCalendarBean.MonthDay) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (12 == variableId) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new handler causes an empty
            // pass. The click path reads the field directly.
            this.dayHandler = (DayCellAdapter.DayCellListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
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
        String dayDay = null;
        MonthCalendarBean.MonthDay day = this.day;

        // Mask 0x5 means the day changed or a full rebind is pending. A null day clears the text
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (day != null) {
                    // read day.day
                    dayDay = day.getDay();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayDay);
        }
        // The listener object never changes, so it is attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dayText.setOnClickListener(mCallback1);
        }
    }

    /**
     * The source id is ignored. The current day, which may be null, goes to the handler, and
     * nothing happens while no handler is set.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        MonthCalendarBean.MonthDay day = this.day;
        DayCellAdapter.DayCellListener dayHandler = this.dayHandler;
        if (dayHandler != null) {
            dayHandler.onDayClick(day);
        }
    }
}
