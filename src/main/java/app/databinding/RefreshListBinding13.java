/*
 * Holds a patrol point list screen: a ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a
 * toolbar. A PatrolPointListViewModel is passed in through the abstract setModel, and no bindable
 * field for it is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import patrol.PatrolPointListViewModel;

public abstract class RefreshListBinding13 extends ViewDataBinding {
  /**
   * This field is set from the rootView argument, which is separate from the _root given to the
   * base class. getRoot() returns _root, not this field, so the two can point at different views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ImageView emptyImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText, Toolbar toolbar, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable PatrolPointListViewModel model);
}
