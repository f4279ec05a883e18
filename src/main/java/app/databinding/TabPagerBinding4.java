/*
 * Abstract data-binding holder for a tabbed screen: a TabLayout, a ViewPager2, a toolbar and an
 * included loading header. An OrderMenuViewModel and an ActionCallback are bound through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.account.OrderMenuViewModel;
import presenters.ActionCallback;

/**
 * 页签分页布局绑定
 */
public abstract class TabPagerBinding4 extends ViewDataBinding {
    @Bindable
    public OrderMenuViewModel profile;
    /**
     * Binding of an included layout, the same LoadingStateBinding type used by ButtonBarBinding
     * and DetailFormBinding2.
     */
    @NonNull
    public final LoadingStateBinding header;
    /**
     * This class only stores the tab strip and the pager; nothing here links tabs to pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public ActionCallback handler;

    public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount, LoadingStateBinding header,
        TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setHandler(@Nullable final ActionCallback vm);

    public abstract void setProfile(@Nullable final OrderMenuViewModel vm);

}
