/*
 * Holds a task row that contains its own nested RecyclerView next to title, time and status texts,
 * bound to a Task.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Task;

public abstract class TaskBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public Task task;

  /**
   * The nameText argument is stored as titleText. The line and group views are not kept in fields.
   */
  public TaskBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView nameText, TextView timeText, TextView statusText, View line,
      View groupOne, View groupTwo, View lineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
