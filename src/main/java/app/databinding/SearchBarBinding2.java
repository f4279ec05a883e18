/*
 * Exposes a search field, RecyclerView, pull-to-refresh container and empty text, with a bindable
 * PhoneBookListViewModel2 set through setModel. It matches SearchListBinding view for view and
 * differs only in the view model type.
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

import app.phonebook.viewmodel.PhoneBookListViewModel2;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public PhoneBookListViewModel2 model;

  /**
   * The container ConstraintLayout and icon ImageView are in the argument list but not stored. The
   * four kept views surround the icon in field order.
   */
  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, EditText searchInput, ImageView icon, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  /**
   * Null is accepted; the subclass decides how the list and empty text respond.
   */
  public abstract void setModel(@Nullable PhoneBookListViewModel2 model);
}
