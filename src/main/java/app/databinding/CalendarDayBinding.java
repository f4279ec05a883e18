/*
 * Holds the views and layout variables for one calendar day cell. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the day
 * TextView. A MonthDay and a DayCellListener sit in public @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.DayCellAdapter;

import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean;

public abstract class CalendarDayBinding extends ViewDataBinding {
    @NonNull public final TextView dayText;

    public CalendarDayBinding(Object bindingComponent, View root, int localFieldCount,
            TextView dayText) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
    }

    @Bindable
    public MonthCalendarBean.MonthDay day;

    @Bindable
    public DayCellAdapter.DayCellListener dayHandler;
}
