/*
 * Holds a toolbar, a TabLayout and a ViewPager2 for a tabbed paging screen. It declares no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field holds the last constructor argument, root_, not the earlier argument named root.
   */
  @NonNull
  public final View root;

  public TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView title, Toolbar toolbar, View root, ViewPager2 viewPager,
      View root_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.root = root_;
  }
}
