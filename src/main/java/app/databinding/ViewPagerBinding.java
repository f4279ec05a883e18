/*
 * Abstract data binding base for a statistics screen. It holds a ViewPager2, a TabLayout, an
 * AppBarLayout, two constraint-layout Groups, a cover image, a nested LoadingStateBinding, a
 * RecyclerView, five TextViews and a Toolbar. A StatisticsViewModel and an ActionCallback are its
 * bindable inputs, each with an abstract setter.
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

import app.viewmodel.StatisticsViewModel;
import presenters.ActionCallback;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * groupTop and groupBottom are each a Group whose visibility applies to all of its referenced
   * views, so each one toggles a separate set at once.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView coverImage;

  /**
   * Nested binding for an included layout; its views are reached through this field.
   */
  @NonNull
  public final LoadingStateBinding contentBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This class does not connect tabs and pager itself, so any link between them is made by the
   * code that owns the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  public StatisticsViewModel viewModel;

  @Bindable
  public ActionCallback presenter;

  /**
   * Nine of the view parameters are TextViews, so a call that swaps two of them still compiles but
   * binds the wrong views; match each argument to its parameter name.
   */
  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Group groupTop, Group groupBottom, ImageView backdropView,
      ImageView coverImage, LoadingStateBinding contentBinding, CoordinatorLayout coordinator,
      RecyclerView list, TabLayout tabs, TextView titleText, TextView subtitleText,
      TextView dateText, TextView customerName, TextView statusText, TextView descText,
      TextView phoneText, TextView customerPhone, TextView address, Toolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.groupTop = groupTop;
    this.groupBottom = groupBottom;
    this.coverImage = coverImage;
    this.contentBinding = contentBinding;
    this.list = list;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.descText = descText;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  /**
   * The annotation permits null; the concrete subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
