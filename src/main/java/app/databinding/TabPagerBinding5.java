/*
 * Abstract data-binding holder for a toolbar with a title TextView, a TabLayout and a ViewPager2.
 * It is bound to a CalteFenFilterViewModel through setModel rather than setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
        Toolbar toolbar, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    /**
     * The variable is named model here, so callers use setModel; a null model is accepted.
     */
    public abstract void setModel(@Nullable ai.alarm.viewmodel.CalteFenFilterViewModel model);

}
