/*
 * Exposes a search field, RecyclerView, pull-to-refresh container and empty text, with a bindable
 * InspectionPlanViewModel set through setModel. It mirrors SearchBarBinding2 except for the view
 * model type.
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

import app.inspection.viewmodel.InspectionPlanViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public InspectionPlanViewModel model;

  /**
   * The container ConstraintLayout and icon ImageView are passed but not stored. The remaining
   * four arguments map one to one onto the fields in order.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public abstract void setModel(@Nullable InspectionPlanViewModel model);
}
