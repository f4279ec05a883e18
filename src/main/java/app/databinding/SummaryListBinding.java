/*
 * Holds a route detail screen: an action button, a RecyclerView, title, subtitle, note, status and
 * amount texts, a toolbar, a Group and an included loading bar. A RouteDetailViewModel and an
 * ActionCallback are the bindable variables. They are given through setModel and setPresenter,
 * which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenters.ActionCallback;
import app.viewmodel.RouteDetailViewModel;

public abstract class SummaryListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Showing or hiding this Group changes the visibility of every view it references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public RouteDetailViewModel mModel;

  @Bindable
  public ActionCallback mPresenter;

  /**
   * The base constructor takes the binding component, the root view and the observed-field count.
   * Each of the ten final fields is then set once from the argument of the same name.
   */
  public SummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button actionButton, Group group, ImageView copyImage,
      ImageView navImage, LoadingStateBinding includedBar, RecyclerView recyclerView,
      TextView titleText, TextView phoneText, TextView routeText, TextView freightText,
      TextView labelText, TextView timeText, TextView subtitleText, TextView noteText,
      TextView statusText, TextView amountText, Toolbar toolbar, View titleLine, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.group = group;
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; what the views then show depends on the concrete subclass.
   */
  public abstract void setModel(@Nullable RouteDetailViewModel model);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
