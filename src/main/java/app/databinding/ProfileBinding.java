/*
 * Holds a screen's name, phone, email, address, company, position and status texts above a
 * refreshable list, with a bindable OrderListViewModel and ActionCallback set through abstract
 * setters. The constructor receives twenty-six views and keeps sixteen as fields. The label
 * TextViews, the more icon and three of the five dividers are passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deal.OrderListViewModel;
import presenters.ActionCallback;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group; toggling its visibility affects every view it references together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the list for pull-to-refresh; its refreshing indicator is controlled by whoever owns
   * this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @Bindable
  public OrderListViewModel model;

  @Bindable
  public ActionCallback listener;

  /**
   * Label and value TextViews alternate for name and phone, then four values come before their
   * four labels. Because they do not follow one simple pattern, match each TextView by position.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group contentGroup, ImageView moreIcon,
      LoadingStateBinding toolbarInclude, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView nameLabel, TextView nameText, TextView phoneLabel, TextView phoneText, TextView emailText,
      TextView addressText, TextView companyText, TextView positionText, TextView emailLabel,
      TextView addressLabel, TextView companyLabel, TextView positionLabel, TextView statusText,
      Toolbar toolbar, TextView actionText, View divider1, View divider2, View divider3,
      View divider, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.companyText = companyText;
    this.positionText = positionText;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.actionText = actionText;
    // Of the five View dividers, the fourth and fifth arguments become divider and footerDivider.
    this.divider = divider;
    this.footerDivider = footerDivider;
  }

  public abstract void setModel(@Nullable OrderListViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
