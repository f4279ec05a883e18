/*
 * Holds a detail screen's toolbar, title text and included loading-state binding, with a bindable
 * MeetingOrderDetailViewModel and ActionCallback. Of the twenty arguments after the base three,
 * only toolbarInclude, toolbar and titleText become fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.MeetingOrderDetailViewModel;
import presenters.ActionCallback;

public abstract class DetailFormBinding extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MeetingOrderDetailViewModel model;

  @Bindable
  public ActionCallback listener;

  /**
   * The twelve ConstraintLayout arguments come first, followed by toolbarInclude. titleText is
   * second to last, between addressValue and accessValue, so mixing up those same-typed TextViews
   * would compile silently.
   */
  public DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout nameLayout, ConstraintLayout messageLayout, ConstraintLayout layout,
      ConstraintLayout phoneLayout, ConstraintLayout companyLayout, ConstraintLayout addressLayout,
      ConstraintLayout detailLayout, ConstraintLayout accessLayout, ConstraintLayout imageLayout,
      ConstraintLayout remarksLayout, ConstraintLayout priceLayout, ConstraintLayout contactLayout,
      LoadingStateBinding toolbarInclude, TextView nameValue, TextView priceDetail, TextView statusValue,
      Toolbar toolbar, TextView addressValue, TextView titleText, TextView accessValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Abstract, so a subclass implements how the model reaches the views; null is permitted.
   */
  public abstract void setModel(@Nullable MeetingOrderDetailViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
