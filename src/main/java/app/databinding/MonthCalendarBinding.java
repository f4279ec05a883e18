/*
 * Abstract binding holding only a @Bindable MonthCalendarBean. The constructor accepts a
 * RecyclerView but exposes no view fields, and no setter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.ui.patrol.model.MonthCalendarBean;

public abstract class MonthCalendarBinding extends ViewDataBinding {

    @Bindable
    public MonthCalendarBean mCalendarData;

    public MonthCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView patrolpontInfo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
