/*
 * Abstract binding for a service detail screen with a TabLayout, a ViewPager2, a toolbar, a title,
 * an icon, a constraint Group, a divider and a LoadingStateBinding header. A
 * ServiceDetailViewModel and an ActionCallback come in through @Bindable fields with abstract
 * setters. The constructor forwards the base arguments to ViewDataBinding and stores eight views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel6.ServiceDetailViewModel;
import presenters.ActionCallback;

public abstract class TabGroupBinding extends ViewDataBinding {

    /**
     * This is a ConstraintLayout Group, so changing its visibility applies to every view it
     * references.
     */
    @NonNull
    public final Group tagGroup;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ImageView iconImage;

    /**
     * This is held as LoadingStateBinding, another class of this package, so its contents are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding headerInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This holds rightDivider; leftDivider comes just before it with the same View type, so
     * swapping them still compiles.
     */
    @NonNull
    public final View divider;

    @Bindable
    public ServiceDetailViewModel mTabInfo;

    /**
     * This holds an ActionCallback, not a state value; setState is its setter.
     */
    @Bindable
    public ActionCallback mState;

    public TabGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Group tagGroup, ImageView iconImage,
        LoadingStateBinding headerInfo, CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
        TextView titleText, TextView subtitleText, Toolbar toolbar, View leftDivider,
        View rightDivider, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagGroup = tagGroup;
        this.iconImage = iconImage;
        this.headerInfo = headerInfo;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = rightDivider;
        this.pager = pager;
    }

    /**
     * This is abstract and fills mTabInfo in a subclass; null is permitted.
     */
    public abstract void setTabInfo(@Nullable ServiceDetailViewModel tabInfo);

    /**
     * This is abstract and sets mState; null is permitted.
     */
    public abstract void setState(@Nullable ActionCallback state);
}
