/*
 * Abstract data-binding holder for a workbench to-do item: a WorkBenchTodo and its adapter's
 * action handler are bound, and two text views are kept for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo;

import app.workbench.WorkBenchTodoAdapter;

public abstract class TodoItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @Bindable
    public WorkBenchTodo todo;
    @Bindable
    public WorkBenchTodoAdapter.TodoActionHandler handler;

    public TodoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView title, TextView category, TextView textView3, TextView total, TextView date, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        // countText comes from the argument named total, the fifth view argument, not from
        // category or date.
        this.countText = total;
    }

}
