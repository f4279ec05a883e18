/*
 * Holds a tabbed company detail screen: a CoordinatorLayout, a toolbar, a TabLayout and a
 * ViewPager2. It also holds a CompanyDetailBinding object for an included section and a
 * LoadingStateBinding object. A CompanyDetailViewModel and an ActionCallback are the bindable
 * variables, set through setViewModel and setPresenter, whose bodies the concrete subclass
 * provides.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import presenters.ActionCallback;
import app.viewmodel6.CompanyDetailViewModel;

public abstract class TabPagerBinding6 extends ViewDataBinding {
  /**
   * This is a LoadingStateBinding object, and its views are reached through it.
   */
  @NonNull
  public final LoadingStateBinding toolbarBinding;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a CompanyDetailBinding object, so the included section's views are reached through it.
   */
  @NonNull
  public final CompanyDetailBinding includedLayout;

  /**
   * A ViewPager2 shows pages from its adapter. Linking it to the tabs needs separate code, such as
   * a TabLayoutMediator.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public CompanyDetailViewModel mViewModel;

  @Bindable
  public ActionCallback mPresenter;

  public TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingStateBinding toolbarBinding, CoordinatorLayout coordinator,
      TabLayout tabs, Toolbar toolbar, CompanyDetailBinding includedLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable CompanyDetailViewModel viewModel);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
