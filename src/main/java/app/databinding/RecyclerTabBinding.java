/*
 * Holds a tabbed list screen made of a toolbar, a TabLayout, a pull-to-refresh recycler list and
 * an empty-state view. Its InspectionViewModel2 is bound only through the abstract setViewModel,
 * because this class declares no field for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import inspection.InspectionViewModel2;

public abstract class RecyclerTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View emptyView;

  /**
   * Of the three plain View arguments, only emptyView is kept. The title, root and root_ arguments
   * are not stored.
   */
  public RecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      TextView title, Toolbar toolbar, View root, View emptyView, View root_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  /**
   * Any storage of the model is left to the subclass, which implements this setter; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable InspectionViewModel2 viewModel);
}
