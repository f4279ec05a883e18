/*
 * Holds a RecyclerView, a SwipeRefreshLayout and a toolbar. A RenviFenDetailViewModel comes in
 * through setData rather than a setModel. There is no field for it here, so the concrete subclass
 * decides how it is held.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.renvifen.viewmodel.RenviFenDetailViewModel;

public abstract class RefreshToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public RefreshToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the concrete subclass defines what happens to the views then.
   */
  public abstract void setData(@Nullable RenviFenDetailViewModel data);
}
