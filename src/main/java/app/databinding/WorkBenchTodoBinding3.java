/*
 * Abstract binding base for a to-do entry that keeps a title text and a count text from the views
 * passed to its constructor. It exposes two bindable values: the to-do record itself and an action
 * handler from the to-do adapter that subclasses can wire to the row.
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

public abstract class WorkBenchTodoBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public WorkBenchTodo mTodo;

    @Bindable
    public WorkBenchTodoAdapter.TodoActionHandler mStateModel;

    public WorkBenchTodoBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            TextView titleText, TextView huoyue, TextView isreq, TextView countText, TextView arrowImage,
            View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }
}
