/*
 * Abstract binding for a task item with a bindable Task, exposing the task list and four text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Task;

public abstract class TaskBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView descView;

  @Bindable
  public Task mTask;

  /**
   * Names change on the way in: nameView becomes titleView and orderView becomes timeView.
   * removeView and the three component and element views are not kept.
   */
  public TaskBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskList, TextView nameView, TextView orderView, TextView statusView,
      TextView descView, View removeView, View componentList, View elementImageList,
      View elementStateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
    this.titleView = nameView;
    this.timeView = orderView;
    this.statusView = statusView;
    this.descView = descView;
  }
}
