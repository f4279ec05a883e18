/*
 * Abstract binding for a task item: a RecyclerView and title, time, status and content text views
 * from the constructor, with a bindable Task field holding the task the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Task;

public abstract class TaskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvContent;

    @Bindable
    public Task mTask;

    public TaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView tvTitle, TextView tvTime, TextView tvStatus,
            TextView tvContent, View ivView, View ivMobile, View ivStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvContent = tvContent;
    }
}
