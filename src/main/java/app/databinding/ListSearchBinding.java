/*
 * Abstract data binding base for a company list screen. It holds a SearchView from the app's
 * widget package, a RecyclerView, a SwipeRefreshLayout, an empty-state TextView, an icon and a
 * Toolbar. A CompanyListViewModel is its one bindable input, set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel6.CompanyListViewModel;
import com.dratavia.dolphin.widget.SearchView;

public abstract class ListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Although named item, it is typed as the list view model rather than as one row; setItem is the
   * declared way to set it.
   */
  @Bindable
  public CompanyListViewModel item;

  /**
   * The parameter order differs from the field order (searchView comes before refreshLayout), so
   * callers must follow the parameter list, not the field list.
   */
  public ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView list, SearchView searchView,
      SwipeRefreshLayout refreshLayout, TextView emptyText, Toolbar toolbar, View empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.list = list;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  /**
   * The implementing subclass supplies the body; null is permitted.
   */
  public abstract void setItem(@Nullable CompanyListViewModel item);
}
