/*
 * Holds the views of a patrol statistics home screen, together with a bindable
 * PatrolStatisticsViewModel and an ActionCallback. The screen has an app bar inside a coordinator
 * layout, a tab row, a list, a view pager and many text fields. The constructor takes a long list
 * of views and keeps some of them under new names. Both setters are abstract, so a subclass binds
 * the model values.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import patrol.PatrolStatisticsViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Group groupView;
    /**
     * Holds the view passed as signature, not the one passed as bannerImage.
     */
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final LoadingStateBinding includedBinding;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public PatrolStatisticsViewModel homeState;
    @Bindable
    public presenters.ActionCallback pageState;

    public HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, Group statsGroup, ImageView bannerImage,
            ImageView signature, ImageView divider, LoadingStateBinding toolbar,
            CoordinatorLayout coordinator, RecyclerView itemList,
            TabLayout dateSlider, TextView statusText, TextView titleText, TextView subtitleText,
            TextView tvDate, TextView textView4, TextView tvHide, TextView subjectTitle,
            TextView textView7, TextView tvTip, TextView subjectText,
            TextView textView2, TextView descriptionText, TextView bottomText, TextView textView3,
            TextView textView5, TextView textView6, TextView textView8, TextView textView9, TextView textView10,
            Toolbar topToolbar,
            TextView textView11, TextView textView12, View lineView, View view11,
            ViewPager2 viewPager) {
        // Parameter names and field names often differ, so check this mapping before using a
        // field. statsGroup becomes groupView, dateSlider becomes tabLayout, tvDate becomes
        // dateText, and textView4 becomes timeText. tvHide becomes countText, subjectTitle becomes
        // valueText, subjectText becomes unitText, and textView2 becomes labelText.
        // descriptionText becomes hintText, bottomText becomes footerText, textView11 becomes
        // leftText and textView12 becomes rightText.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.groupView = statsGroup;
        this.bannerView = signature;
        // The included LoadingStateBinding arrives under the parameter name toolbar. The Toolbar
        // view itself is topToolbar, stored a few lines below.
        this.includedBinding = toolbar;
        this.coordinator = coordinator;
        this.recyclerView = itemList;
        this.tabLayout = dateSlider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = tvDate;
        this.timeText = textView4;
        this.countText = tvHide;
        this.valueText = subjectTitle;
        this.unitText = subjectText;
        this.labelText = textView2;
        this.hintText = descriptionText;
        this.footerText = bottomText;
        this.toolbar = topToolbar;
        this.leftText = textView11;
        this.rightText = textView12;
        this.viewPager = viewPager;
    }

    public abstract void setHomeState(@Nullable PatrolStatisticsViewModel homeState);

    public abstract void setPageState(@Nullable presenters.ActionCallback pageState);

}
