/*
 * Abstract binding for a pull-to-refresh list, exposing the RecyclerView and its
 * SwipeRefreshLayout, with an abstract setter that takes a VisitorViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.VisitorViewModel;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * No field for the model is declared here, so storing it and rebinding rest with the
   * implementing class; null is allowed.
   */
  public abstract void setData(@Nullable VisitorViewModel data);

}
