/*
 * Abstract data-binding base for a list screen with a search field, a swipe-to-refresh list and an
 * empty-state text. A generated subclass supplies the views and implements setViewModel for the
 * bindable ManageListViewModel.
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

import app.assets.viewmodel.ManageListViewModel;

public abstract class RecordListBinding5 extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView emptyView;

  @Bindable
  public ManageListViewModel mViewModel;

  /**
   * Keeps four of the views passed in; the toolbar layout and the scan icon are parameters only.
   */
  public RecordListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, EditText searchInput, ImageView ivScan,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable ManageListViewModel viewModel);
}
