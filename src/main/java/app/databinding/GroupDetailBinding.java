/*
 * Abstract data binding base for a maintenance detail screen. It holds a constraint-layout Group,
 * two ImageViews, a nested LoadingStateBinding, two RecyclerViews, six TextViews and a Toolbar as
 * final fields, each set once in the constructor. Two bindables feed it: a
 * MaintenanceDetailViewModel, settable through the abstract setViewModel, and an ActionCallback
 * presenter, which has no setter here and is written as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.MaintenanceDetailViewModel;
import presenters.ActionCallback;

public abstract class GroupDetailBinding extends ViewDataBinding {
  /**
   * A constraint-layout Group applies one visibility to all of its referenced views, so toggling
   * this field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Nested binding for an included layout; its own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LoadingStateBinding footerBinding;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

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

  @Bindable
  public MaintenanceDetailViewModel viewModel;

  /**
   * Public and starts null; unlike viewModel, it has no abstract setter in this class.
   */
  @Bindable
  public ActionCallback presenter;

  /**
   * Many parameters share the TextView type, so a call that swaps two of them still compiles but
   * binds the wrong views; match each argument to its parameter name.
   */
  public GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupView, ImageView backdropView, ImageView coverImage, ImageView badgeImage,
      LoadingStateBinding footerBinding, RecyclerView itemList, RecyclerView secondList,
      TextView titleText, TextView subtitleText, TextView customerText, TextView dateText,
      TextView phoneText, TextView statusText, TextView nameText, TextView phone2Text,
      TextView descText, Toolbar toolbar, View delimiter1, View delimiter2, View delimiter3,
      View delimiter4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupView = groupView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.footerBinding = footerBinding;
    this.itemList = itemList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.descText = descText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MaintenanceDetailViewModel viewModel);
}
