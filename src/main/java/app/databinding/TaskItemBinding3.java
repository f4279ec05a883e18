/*
 * Holds the views of a task item layout, a nested RecyclerView and three TextViews, as final
 * fields, with a bindable task for subclasses to bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Task;

public abstract class TaskItemBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTime;

  @Bindable
  public Task task;

  /**
   * The parameters take time before status, which is not the order of the fields, so callers must
   * pass the views in this parameter order.
   */
  public TaskItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskList, TextView taskName, TextView taskTime, TextView taskStatus,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
    this.taskName = taskName;
    this.taskStatus = taskStatus;
    this.taskTime = taskTime;
  }
}
