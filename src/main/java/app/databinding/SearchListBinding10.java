/*
 * Holds a searchable policy list screen: a SearchView, a RecyclerView, a SwipeRefreshLayout, title
 * and count texts, a toolbar, a divider and an empty-state Group. A PolicyListViewModel is the
 * bindable variable. It is set through the abstract setModel, and mModel is the field declared for
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.widget.SearchView;

import app.viewmodel6.PolicyListViewModel;

public abstract class SearchListBinding10 extends ViewDataBinding {
  /**
   * This field is declared before the view fields; field order has no effect on how the binding
   * works.
   */
  @Bindable
  public PolicyListViewModel mModel;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * The SearchView imported here is not the android.widget one.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The base constructor runs first, then each final view field is set once from its matching
   * argument.
   */
  public SearchListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView titleText, TextView countText, Toolbar toolbar, View dropdown,
      View divider, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.searchView = searchView;
  }

  public abstract void setModel(@Nullable PolicyListViewModel model);
}
