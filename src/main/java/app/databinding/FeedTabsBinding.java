/*
 * Abstract data-binding holder for a toolbar, TabLayout and ViewPager2 screen whose model is a
 * PatrolTabsViewModel; the views are final fields fixed in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FeedTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    public FeedTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
        Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * The model type is written fully qualified; the concrete binding implements this, and the
     * parameter may be null.
     */
    public abstract void setViewModel(@Nullable app.viewmodel.PatrolTabsViewModel viewModel);

}
