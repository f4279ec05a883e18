/*
 * Declares the shared binding surface for a toolbar screen with a list, an empty-state group and
 * an embedded loading-state binding. It also holds two bindable slots, a click handler and a
 * deal-log view model, each with an abstract setter for a concrete binding to implement.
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

public abstract class ToolbarListBinding extends ViewDataBinding {
  @Bindable
  public presenters.ActionCallback mClickHandler;
  @Bindable
  public ai.alarm.viewmodel.DealLogViewModel mViewModel;

  /**
   * The list view arrives as alarmList and is stored as recyclerView; all view fields are fixed
   * once this constructor returns.
   */
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmCount, Group emptyGroup, ImageView emptyImage,
      LoadingStateBinding stateLayout, RecyclerView alarmList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.stateLayout = stateLayout;
    this.recyclerView = alarmList;
    this.toolbar = toolbar;
  }

  @NonNull
  public final androidx.constraintlayout.widget.Group emptyGroup;

  @NonNull
  public final app.databinding.LoadingStateBinding stateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public abstract void setClickHandler(@Nullable presenters.ActionCallback ClickHandler);
  public abstract void setViewModel(@Nullable ai.alarm.viewmodel.DealLogViewModel ViewModel);
}
