/*
 * Holds a search screen: an input field, a pull-to-refresh result list and an empty-result text,
 * all bound to a PatrolPointSearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import patrol.PatrolPointSearchViewModel;

public abstract class SearchListBinding12 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * This field holds the same model type that setViewModel takes; it is null until it is bound.
   */
  @Bindable
  public PatrolPointSearchViewModel viewModel;

  /**
   * The ConstraintLayout and the search icon are passed in but are not stored in fields.
   */
  public SearchListBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText searchInput, ImageView searchIcon,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * A subclass implements this setter so callers can bind or clear the search model; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable PatrolPointSearchViewModel viewModel);
}
