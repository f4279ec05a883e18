/*
 * Abstract binding for an activity detail screen with a toolbar, a TabLayout, a ViewPager2, a
 * CoordinatorLayout, an action button, left and right icons, a circular avatar, four texts and a
 * LoadingStateBinding header. An ActivityDetailViewModel and an ActionCallback arrive through
 * @Bindable fields, each with an abstract setter. The constructor forwards the base arguments to
 * ViewDataBinding and stores thirteen of the passed views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.viewmodel6.ActivityDetailViewModel;
import presenters.ActionCallback;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView detailText;

    /**
     * This is held as LoadingStateBinding, another class of this package, so its contents are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding headerInfo;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ImageView leftIcon;

    /**
     * CircleImageView is the hdodenhof library's ImageView subclass that draws its image cropped
     * to a circle.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ViewPager2 pager;

    @Bindable
    public ActivityDetailViewModel mTabData;

    /**
     * This holds an ActionCallback, not a state value; setState is its setter.
     */
    @Bindable
    public ActionCallback mState;

    /**
     * leftIcon and rightIcon are adjacent ImageView arguments, and summaryText comes before
     * detailText among four TextView arguments. Fields are assigned by name, so only the order at
     * the call site decides which view each field gets.
     */
    public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, Button actionButton, ImageView leftIcon, ImageView rightIcon,
        CircleImageView avatarImage, LoadingStateBinding headerInfo,
        CoordinatorLayout coordinatorLayout, TabLayout tabLayout, TextView titleText,
        TextView subtitleText, TextView summaryText, TextView detailText, Toolbar toolbar,
        View infoLayout, View leftDivider, View rightDivider, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatarImage = avatarImage;
        this.headerInfo = headerInfo;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * This is abstract and fills mTabData in a subclass; null is permitted.
     */
    public abstract void setTabData(@Nullable ActivityDetailViewModel tabData);

    /**
     * This is abstract and sets mState; null is permitted.
     */
    public abstract void setState(@Nullable ActionCallback state);
}
