/*
 * Holds a tabbed pager with a nested LoadingStateBinding, bound to both an ActionCallback and a
 * MenuViewModel. Each of the two variables has its own abstract setter, and the two are set
 * independently.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.menu.MenuViewModel;
import presenters.ActionCallback;

public abstract class TabPagerDataBinding extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ActionCallback viewModel;

  @Bindable
  public MenuViewModel model;

  /**
   * The root argument is not stored in a field.
   */
  public TabPagerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding loadingStateBinding, TabLayout tabLayout, View root, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingStateBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * A subclass implements this setter; null is allowed.
   */
  public abstract void setViewModel(@Nullable ActionCallback viewModel);

  /**
   * A subclass implements this setter for the menu model; null is allowed.
   */
  public abstract void setModel(@Nullable MenuViewModel model);
}
