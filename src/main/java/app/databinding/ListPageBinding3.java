/*
 * Holds a refreshable alarm list screen: a RecyclerView, a SwipeRefreshLayout, an empty-state
 * text, a Group, a toolbar with a title and an included loading bar. An AlarmListViewModel and an
 * ActionCallback are its bindable variables. They are supplied through setModel and setPresenter,
 * whose bodies the concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import alarm.AlarmListViewModel;
import presenters.ActionCallback;

public abstract class ListPageBinding3 extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout shows the pull-to-refresh spinner and reports refresh gestures to the
   * listener set on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AlarmListViewModel mModel;

  @Bindable
  public ActionCallback mPresenter;

  /**
   * Each final field is assigned once here, after the base constructor has taken the component,
   * root and observed-field count.
   */
  public ListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, LoadingStateBinding includedBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText, Toolbar toolbar, TextView titleText,
      View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable AlarmListViewModel model);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
