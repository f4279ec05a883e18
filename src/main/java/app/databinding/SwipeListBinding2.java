/*
 * Exposes a list screen made of a container, an included loading-state binding, a RecyclerView
 * inside a SwipeRefreshLayout, a toolbar and an empty text. A bindable MeetingRoomListViewModel
 * and ActionCallback are set through abstract setters. Every constructor argument is kept as a
 * field in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meetingroom3.MeetingRoomListViewModel;
import presenters.ActionCallback;

public abstract class SwipeListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public MeetingRoomListViewModel model;

  @Bindable
  public ActionCallback listener;

  public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LoadingStateBinding toolbarInclude, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  /**
   * Null is allowed for both setters; the subclass determines how the views react.
   */
  public abstract void setModel(@Nullable MeetingRoomListViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
