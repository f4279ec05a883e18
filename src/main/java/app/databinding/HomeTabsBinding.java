/*
 * Abstract data-binding holder that exposes only a TabLayout, a Toolbar and a ViewPager2 as final
 * fields, assigned after the ViewDataBinding constructor runs; unlike the other tab holders here,
 * it declares no bindable variable or model setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
        Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
