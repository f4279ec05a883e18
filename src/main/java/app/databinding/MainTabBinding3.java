/*
 * Abstract data binding base for an inspection month detail screen. It keeps a ConstraintLayout, a
 * nested LoadingStateBinding, a CoordinatorLayout, a RecyclerView, a SwipeRefreshLayout, a
 * TabLayout, a Toolbar and seven TextViews as final fields. An InspectionMonthViewModel and an
 * ActionCallback are its bindable inputs, each set through an abstract setter that the concrete
 * subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.inspection.viewmodel.InspectionMonthViewModel;
import presenters.ActionCallback;

public abstract class MainTabBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for an included layout; its own views are reached through this field.
   */
  @NonNull
  public final LoadingStateBinding headerPanel;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The tabs are exposed for the owning screen to populate and listen to; this class attaches
   * nothing to them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  @Bindable
  public ActionCallback presenter;

  /**
   * Starts null; setDetail is the declared way to supply it.
   */
  @Bindable
  public InspectionMonthViewModel detail;

  /**
   * Thirteen of the view parameters are TextViews, so a call that swaps two of them still compiles
   * but binds the wrong views; match each argument to its parameter name.
   */
  public MainTabBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout rootLayout, ImageView shadowView,
      ImageView backView, LoadingStateBinding headerPanel, CoordinatorLayout coordinator,
      RecyclerView list, SwipeRefreshLayout refreshLayout, TabLayout tabs, TextView codeText,
      TextView countText, TextView dateText2, TextView priceText, TextView dateText,
      TextView statusText, TextView nameText, TextView accountName, TextView accountBank,
      TextView accountBankText, TextView accountNumberText, TextView descText, Toolbar toolbar,
      TextView actionText, View dateIcon, View dateEnd) {
    // The superclass constructor runs first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerPanel = headerPanel;
    this.coordinator = coordinator;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.countText = countText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.descText = descText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  /**
   * The annotation permits null; the concrete subclass decides how a null presenter is handled.
   */
  public abstract void setPresenter(@Nullable ActionCallback presenter);

  public abstract void setDetail(@Nullable InspectionMonthViewModel detail);
}
