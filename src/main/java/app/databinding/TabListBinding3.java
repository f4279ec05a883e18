/*
 * Abstract data binding base for an inspection list screen. It holds two TabLayouts, a
 * RecyclerView, a SwipeRefreshLayout, a nested LoadingStateBinding, a hint TextView, a divider
 * View and a Toolbar. An InspectionListViewModel and an ActionCallback are its bindable inputs,
 * each behind an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.inspection.viewmodel.InspectionListViewModel;
import presenters.ActionCallback;

public abstract class TabListBinding3 extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding headerBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The two TabLayouts share a type and arrive in adjacent parameter slots, so swapping firstTabs
   * and secondTabs at the call site compiles but attaches each name to the other widget.
   */
  @NonNull
  public final TabLayout firstTabs;

  @NonNull
  public final TabLayout secondTabs;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View with no narrower type, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @Bindable
  public ActionCallback presenter;

  @Bindable
  public InspectionListViewModel filterModel;

  /**
   * The superclass constructor runs first, and the fields are then assigned one to one from the
   * matching parameters.
   */
  public TabListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding headerBinding, RecyclerView list, SwipeRefreshLayout refreshLayout,
      TabLayout firstTabs, TabLayout secondTabs, TextView dateText, TextView hintText,
      Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.firstTabs = firstTabs;
    this.secondTabs = secondTabs;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * The annotation permits null; the concrete subclass decides what it does with it.
   */
  public abstract void setPresenter(@Nullable ActionCallback presenter);

  /**
   * The implementing subclass supplies the body; null is allowed.
   */
  public abstract void setFilterModel(@Nullable InspectionListViewModel filterModel);
}
