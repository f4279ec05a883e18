/*
 * Holds a screen made of a toolbar, a pull-to-refresh wrapper and a recycler list inside a
 * ConstraintLayout, bound to a NoticeListViewModel. Callers bind that model through the abstract
 * setInfo rather than by writing the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notice.NoticeListViewModel;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the field that setInfo is declared to fill; it is null until a value is bound.
   */
  @Bindable
  public NoticeListViewModel info;

  public ConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * A concrete subclass implements this setter, so code holding this base type can bind or clear
   * the model; a null argument is allowed.
   */
  public abstract void setInfo(@Nullable NoticeListViewModel info);
}
