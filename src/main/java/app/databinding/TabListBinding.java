/*
 * Exposes a tabbed list screen: an included loading-state binding, two RecyclerViews and a
 * TabLayout, with a bindable HomeViewModel set through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel4.HomeViewModel;

public abstract class TabListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public HomeViewModel model;

  /**
   * emptyText and itemDecorView close the argument list but are not stored. recyclerView comes
   * before gridView, and since both are RecyclerViews, only that order distinguishes them.
   */
  public TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding toolbarInclude, RecyclerView recyclerView, RecyclerView gridView,
      TabLayout tabLayout, TextView emptyText, View itemDecorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.gridView = gridView;
    this.tabLayout = tabLayout;
  }

  public abstract void setModel(@Nullable HomeViewModel model);
}
