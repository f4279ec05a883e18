/*
 * Abstract data-binding holder for a screen with a toolbar, a tab strip and a ViewPager2. It
 * exposes the three views as final fields, set once in the constructor, and leaves binding the
 * model to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel5.ReportFormsViewModel;

public abstract class ChannelTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    public ChannelTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
        Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable ReportFormsViewModel viewModel);

}
