/*
 * Holds the views of a monthly alarm screen: an included LoadingStateBinding, a coordinator
 * layout, tabs, a view pager, a toolbar and several texts. It also carries a bindable
 * CalteFenMonthViewModel and an ActionCallback. Both setters are abstract, so a subclass applies
 * the values.
 */
package app.databinding;

import android.view.View;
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

import ai.alarm.viewmodel.CalteFenMonthViewModel;
import presenters.ActionCallback;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding toolbarBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public CalteFenMonthViewModel pageTitle;
    @Bindable
    public ActionCallback pageState;

    @NonNull
    public final TextView datePickerButton;

    @NonNull
    public final TextView selectionButton;
    @NonNull
    public final TextView waitReceiveText;
    @NonNull
    public final TextView textView28;

    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView icon, LoadingStateBinding toolbar,
        CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
        TextView titleText,
        TextView leftText, TextView rightText, TextView datePickerButton, TextView selectionButton,
        TextView contentText, TextView textView01, TextView textView02,
        Toolbar topToolbar, TextView subjectTitle, View view,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionButton = selectionButton;
        this.datePickerButton = datePickerButton;
        // toolbarBinding is the LoadingStateBinding passed as toolbar, and the Toolbar view
        // arrives as topToolbar.
        this.toolbarBinding = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        // waitReceiveText is the same TextView as leftText, and textView28 is the same TextView as
        // rightText. Text set through either name of a pair changes one view.
        this.waitReceiveText = leftText;
        this.textView28 = rightText;
        this.toolbar = topToolbar;
        // titleText holds subjectTitle, not the parameter that is named titleText.
        this.titleText = subjectTitle;
        this.viewPager = viewPager;
    }

    public abstract void setPageTitle(@Nullable CalteFenMonthViewModel pageTitle);

    public abstract void setPageState(@Nullable ActionCallback pageState);
}
