/*
 * Exposes the coordinator, tab strip, toolbar, pager and two included sub-bindings of a tabbed
 * screen, with a bindable AgencyDetailViewModel and ActionCallback. The constructor keeps six of
 * its seven views as fields. The two bindable values are set through the abstract setters.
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

import app.viewmodel6.AgencyDetailViewModel;
import presenters.ActionCallback;

public abstract class AppBarTabBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * toolbarInclude and emptyState rather than directly.
   */
  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AgencyDetailBinding emptyState;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public AgencyDetailViewModel viewModel;

  @Bindable
  public ActionCallback listener;

  /**
   * The appBar argument is not kept as a field, but it must still be passed so that the later
   * arguments stay aligned.
   */
  public AppBarTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LoadingStateBinding toolbarInclude, CoordinatorLayout coordinator,
      TabLayout tabLayout, Toolbar toolbar, AgencyDetailBinding emptyState,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.emptyState = emptyState;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AgencyDetailViewModel viewModel);

  public abstract void setListener(@Nullable ActionCallback listener);
}
