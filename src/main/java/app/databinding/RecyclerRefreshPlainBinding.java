/*
 * Holds a RecyclerView and a SwipeRefreshLayout and declares no bindable fields. A
 * PersonListViewModel reaches the binding only through the abstract setModel, which the concrete
 * subclass implements and which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel6.PersonListViewModel;

public abstract class RecyclerRefreshPlainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Both views are set once here, as their final fields require.
   */
  public RecyclerRefreshPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable PersonListViewModel model);
}
