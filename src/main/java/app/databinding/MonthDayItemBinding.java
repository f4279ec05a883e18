/*
 * Binds one calendar day cell: a single TextView kept as dayView, with two bindables, a
 * DayListener from CalendarDayAdapter and the MonthDayBean for that day.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MonthDayItemBinding extends ViewDataBinding {


    public MonthDayItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        // The textView argument is exposed as dayView.
        this.dayView = textView;
    }


    @NonNull
    public final android.widget.TextView dayView;
    @Bindable
    public app.adapter2.CalendarDayAdapter.DayListener dayItem;
    @Bindable
    public com.dratavia.dolphin.ui.patrol.model.MonthDayBean monthDay;
}
