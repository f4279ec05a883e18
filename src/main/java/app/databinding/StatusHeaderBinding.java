/*
 * Abstract data binding base for a task list screen with a constraint-layout Group, a nested
 * LoadingStateBinding, a RecyclerView and a Toolbar. A TaskListViewModel and an ActionCallback are
 * bound through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.deal.TaskListViewModel;
import presenters.ActionCallback;

public abstract class StatusHeaderBinding extends ViewDataBinding {
  /**
   * A Group sets visibility on all the views it references at once, so one call on this field
   * shows or hides them together.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final LoadingStateBinding headerBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ActionCallback presenter;

  @Bindable
  public TaskListViewModel statusModel;

  public StatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Group groupView, ImageView noticeImage,
      LoadingStateBinding headerBinding, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.headerBinding = headerBinding;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * The annotation permits null; the concrete subclass decides how a null presenter is handled.
   */
  public abstract void setPresenter(@Nullable ActionCallback presenter);

  /**
   * The implementing subclass supplies the body; null is allowed.
   */
  public abstract void setStatusModel(@Nullable TaskListViewModel statusModel);
}
