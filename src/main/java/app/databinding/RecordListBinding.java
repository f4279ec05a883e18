/*
 * Binds a monitor record list, a date text, a total text and a toolbar to a MonitorViewModel. The
 * leftBtn view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel5.MonitorViewModel;

public abstract class RecordListBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recordList;
    @NonNull public final TextView dateText;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView totalText;

    public RecordListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recordList, TextView dateText, Toolbar toolbar, TextView totalText,
            View leftBtn) {
        super(bindingComponent, root, localFieldCount);
        this.recordList = recordList;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.totalText = totalText;
    }

    @Bindable
    public MonitorViewModel records;

    public abstract void setRecords(@Nullable MonitorViewModel records);
}
