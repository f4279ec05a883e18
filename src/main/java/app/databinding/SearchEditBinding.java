/*
 * Abstract data binding base for an employee check search screen. It holds an EditText for the
 * query, a RecyclerView and a SwipeRefreshLayout for results, and an empty-state TextView. A
 * bindable EmployeeCheckSearchViewModel is set through setModel.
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

import employeecheck.viewmodel.EmployeeCheckSearchViewModel;

public abstract class SearchEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public EmployeeCheckSearchViewModel model;

  /**
   * Fields are set after super; the NonNull annotations on them are not checked here, so a null
   * argument is stored as is.
   */
  public SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchLayout, EditText searchInput, ImageView clearImage,
      RecyclerView list, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * The implementing subclass provides the body; null is allowed.
   */
  public abstract void setModel(@Nullable EmployeeCheckSearchViewModel model);
}
