/*
 * Holds a list screen with a toolbar, a title, a divider, a pull-to-refresh list and a nested
 * LoadingStateBinding. It carries two bindable variables: an ActionCallback and an
 * InventoryRefreshViewModel. Only the second of these has an abstract setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.InventoryRefreshViewModel;
import presenters.ActionCallback;

public abstract class ListTabBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a single view; the included loading layout's own views
   * are reached through it.
   */
  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @Bindable
  public ActionCallback viewModel;

  @Bindable
  public InventoryRefreshViewModel itemModel;

  /**
   * The title argument is stored as titleText. The emptyText and root arguments are not kept in
   * fields.
   */
  public ListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding loadingStateBinding, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText, Toolbar toolbar, TextView title,
      View root, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingStateBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = title;
    this.divider = divider;
  }

  /**
   * A subclass implements this setter for the inventory model; it accepts null.
   */
  public abstract void setItemModel(@Nullable InventoryRefreshViewModel itemModel);
}
