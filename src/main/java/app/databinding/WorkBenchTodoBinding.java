/*
 * Declares the base for a workbench to-do item binding, holding a status text and a title text
 * plus bindable to-do and action-handler variables.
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

public abstract class WorkBenchTodoBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusText;

  @Bindable
  public WorkBenchTodo mTodo;

  @NonNull
  public final TextView titleText;

  @Bindable
  public WorkBenchTodoAdapter.TodoActionHandler mTodoHandler;

  /**
   * Accepts seven views but keeps only statusText and titleText as fields; the image, start
   * location, label, type and divider views are not retained by this class.
   */
  public WorkBenchTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView configImage, TextView statusText, TextView startLocationText, TextView labelText,
      TextView titleText, TextView typeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.titleText = titleText;
  }
}
