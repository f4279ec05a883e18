/*
 * Declares the shared binding surface for a searchable, refreshable list screen: final references
 * to the search input, list, refresh layout and empty-state text, and a bindable inventory view
 * model that layout expressions read.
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

import app.assets.viewmodel.InventoryViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
  @Bindable
  public InventoryViewModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding first, then
   * stores the four views once.
   */
  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchInput, ImageView searchIcon,
      RecyclerView listView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Abstract, so how a new model reaches the views is left to the concrete binding class.
   */
  public abstract void setViewModel(@Nullable InventoryViewModel ViewModel);
}
