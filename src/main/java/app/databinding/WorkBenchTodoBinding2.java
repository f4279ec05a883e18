package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo;

import app.workbench.WorkBenchTodoAdapter;

/**
 * Abstract binding for one to-do row with two bindable variables: the WorkBenchTodo data and the
 * handler for its actions.
 */
public abstract class WorkBenchTodoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @Bindable
  public WorkBenchTodo todo;

  @Bindable
  public WorkBenchTodoAdapter.TodoActionHandler state;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView content;

  /**
   * Of the views passed in, only title, time, status and content are kept as fields.
   */
  public WorkBenchTodoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBadge, TextView title, TextView time, TextView tvCompany, TextView tvSubject,
      TextView status, TextView content, TextView task, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.time = time;
    this.status = status;
    this.content = content;
  }
}
