/*
 * Declares the shared binding surface for a car detail screen: view references captured once in
 * the constructor, plus two bindable slots, a click handler and a view model, that layout
 * expressions read. The view model is set through an abstract setter left to a concrete binding,
 * while the click handler is a plain public field with no setter declared here.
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

import app.parking.CarDetailViewModel;
import presenters.ActionCallback;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CarDetailBindingBase extends ViewDataBinding {
  @Bindable
  public ActionCallback mClickHandler;
  @Bindable
  public CarDetailViewModel mViewModel;

  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding before
   * storing the views, so each final field is set exactly once and stays fixed for the binding's
   * life.
   */
  public CarDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout appBarLayout, ImageView carMainImg,
      LoadingStateBinding stateLayout, CoordinatorLayout coordinatorLayout, RecyclerView listA,
      RecyclerView listB, RecyclerView listC, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.stateLayout = stateLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.listA = listA;
    this.listB = listB;
    this.listC = listC;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingStateBinding stateLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listA;

  @NonNull
  public final RecyclerView listB;

  @NonNull
  public final RecyclerView listC;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Abstract, so how a new model reaches the views is decided by the concrete binding class.
   */
  public abstract void setViewModel(@Nullable CarDetailViewModel ViewModel);
}
