/*
 * Holds a pull-to-refresh list with a divider, bound to a PatrolPointViewModel through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.PatrolPointViewModel;

public abstract class ScanListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View divider;

  /**
   * The empty-state icon, text and view are passed in but are not kept in fields.
   */
  public ScanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView emptyText, View emptyView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
  }

  /**
   * This class declares no field for the model, so a subclass must implement this setter; it
   * accepts null.
   */
  public abstract void setViewModel(@Nullable PatrolPointViewModel viewModel);
}
