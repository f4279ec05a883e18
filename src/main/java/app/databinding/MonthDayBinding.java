/*
 * Renders one day cell of a month calendar: the day text with a background drawable and text
 * colour taken from a MonthDayBean, plus a weekday label. Two variables feed it: the bean (id 15,
 * bit 0x2) and a CalendarDayAdapter.DayListener (id 12, bit 0x1). executeBindings refreshes the
 * views only for a bean change or a full rebind. The listener is read only when the day text is
 * clicked, through PositionClickListener and onItemClick, which hands the current bean to
 * onDayClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratavia.dolphin.ui.patrol.model.MonthDayBean;

import app.adapter2.CalendarDayAdapter;
import app.listener.PositionClickListener;

public class MonthDayBinding extends MonthDayItemBinding implements PositionClickListener.ItemClickListener {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView monthDayText;
    @Nullable
    public final View.OnClickListener dayClickListener;
    /**
     * Bit 0x1 is the listener, 0x2 the bean and 0x4 a full rebind; -1 marks everything until the
     * constructor sets 0x4.
     */
    public long dirtyFlags = -1;

    public MonthDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id table: the root at 0, the weekday view at 1 and the day text at 2,
        // all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MonthDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthDayText = (TextView) bindings[2];
        this.monthDayText.setTag(null);
        this.dayView.setTag(null);
        this.setRootTag(root);

        // onItemClick ignores the position, since this cell has a single click target.
        dayClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Only bit 0x1 is set, and no mask in executeBindings tests it, so a new listener
            // causes no view update; it takes effect at the next click.
            this.dayItem = (CalendarDayAdapter.DayListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (15 == variableId) {
            this.monthDay = (MonthDayBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MonthDayBean monthDay = this.monthDay;
        Drawable backgroundDrawable = null;
        String monthDayMonthDay = null;
        String monthDayWeekday = null;
        int monthDayDrawable = 0;
        int monthDayPatrolCalendarColor = 0;
        int textColor = 0;

        // Mask 0x6 is a bean change or a full rebind. The bean supplies resource ids, not values:
        // getDrawable and getColor resolve them against the root view's context.
        if ((dirtyFlags & 0x6L) != 0) {
            if (monthDay != null) {
                monthDayDrawable = monthDay.getDrawable();
                monthDayPatrolCalendarColor = monthDay.getPatrolCalendarColor();
                monthDayMonthDay = monthDay.getMonthDay();
                monthDayWeekday = monthDay.getWeekday();
            }
            backgroundDrawable = getRoot().getContext().getDrawable(monthDayDrawable);
            textColor = ContextCompat.getColor(getRoot().getContext(), monthDayPatrolCalendarColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full rebind, so once after construction or
            // invalidateAll.
            this.monthDayText.setOnClickListener(this.dayClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.monthDayText, monthDayMonthDay);
            ViewBindingAdapter.setBackground(this.monthDayText, backgroundDrawable);
            this.monthDayText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.dayView, monthDayWeekday);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both are read at click time, so a click uses the latest bean and listener even while a
        // rebind is pending. With no listener the click does nothing; a null bean is passed on as
        // it is.
        MonthDayBean monthDay = this.monthDay;
        CalendarDayAdapter.DayListener dayItem = this.dayItem;
        if ((dayItem) != null) {
            dayItem.onDayClick(monthDay);
        }
    }
}
