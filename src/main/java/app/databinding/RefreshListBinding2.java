/*
 * Exposes two RecyclerViews, a pull-to-refresh container, a toolbar and an empty text. With no
 * bindable fields or setters, it only gives typed access to views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  /**
   * listView and gridView share a type, so their order here (list first) is the only thing that
   * tells them apart.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, RecyclerView gridView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.gridView = gridView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }
}
