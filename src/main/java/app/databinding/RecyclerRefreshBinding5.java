/*
 * Holds a RecyclerView and a SwipeRefreshLayout, with an ActionCallback as a bindable field. The
 * CalteFenListViewModel has no field on this class and is passed only through the abstract
 * setModel. Any storing of it happens in the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ai.alarm.viewmodel.CalteFenListViewModel;
import presenters.ActionCallback;

public abstract class RecyclerRefreshBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public ActionCallback mPresenter;

  public RecyclerRefreshBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is accepted here.
   */
  public abstract void setModel(@Nullable CalteFenListViewModel model);
}
