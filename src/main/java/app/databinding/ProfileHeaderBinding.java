/*
 * Holds a collapsing detail screen: an image, a tab layout and a ViewPager2 inside a coordinator
 * layout, a toolbar, several text views, a footer and a nested loading-state binding. It has
 * bindable slots for an ActionCallback and an AssetDetailViewModel. Several fields are aliases,
 * because the constructor assigns the same view object to two names, so a change through either
 * name acts on one widget. The concrete subclass implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import presenters.ActionCallback;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView deptText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View footer;
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public app.assets.viewmodel.AssetDetailViewModel mProfileViewModel;

    /**
     * Same object as deptText, typed only as View.
     */
    @NonNull
    public final View scopeView;

    /**
     * Same TextView as postText, so text set through either field replaces the other's.
     */
    @NonNull
    public final TextView submitText;

    /**
     * Same object as coordinatorLayout. Changing its visibility therefore also changes what is
     * shown of every view inside that coordinator layout.
     */
    @NonNull
    public final View progressView;

    /** The order's own names: checkNameText is titleView's view, createdTimeText nameText's. */
    @NonNull
    public final TextView checkNameText, createdTimeText;

    /**
     * The container, titleView, nameText, deptText and postText arguments each fill two fields.
     * Swapping one of them changes two fields at once.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout collapseLayout, ImageView imageView, View view, View view2, LoadingStateBinding loadingState, CoordinatorLayout container, TabLayout tabLayout, TextView title, TextView titleView, TextView name, Toolbar toolbar, TextView phone, TextView textView8, TextView nameText, TextView levelText, TextView phoneText, TextView deptText, TextView postText, View view3, View view4, ViewPager2 viewPager, View footer, View barrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = container;
        this.submitText = postText;
        this.scopeView = deptText;
        this.checkNameText = titleView;
        this.createdTimeText = nameText;
        this.imageView = imageView;
        this.loadingState = loadingState;
        this.coordinatorLayout = container;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.phoneText = phoneText;
        this.deptText = deptText;
        this.postText = postText;
        this.viewPager = viewPager;
        this.footer = footer;
    }

    public abstract void setHandler(@Nullable ActionCallback handler);

    public abstract void setProfileViewModel(@Nullable app.assets.viewmodel.AssetDetailViewModel profileViewModel);
}
