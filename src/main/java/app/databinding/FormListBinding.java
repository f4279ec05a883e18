/*
 * Holds an inspection form screen: three buttons, a text input, four lists, title, subtitle and
 * footer texts, a toolbar and an included loading bar. Three Groups are named for empty, content
 * and loading states. An InspectionViewModel and an ActionCallback are its bindable variables.
 * Callers construct the concrete subclass with the views, then pass the view model and presenter
 * through setViewModel and setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import inspection.InspectionViewModel;

public abstract class FormListBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputText;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references together. Changing
   * one of these groups therefore shows or hides its whole set of views at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group loadingGroup;

  /**
   * This is held as a LoadingStateBinding object rather than a view, so its own views are reached
   * through this field.
   */
  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final RecyclerView sideList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @Bindable
  public InspectionViewModel mViewModel;

  @Bindable
  public ActionCallback mPresenter;

  /**
   * The base constructor receives the binding component, the root view and the number of observed
   * fields to track. Each final field is then set once from the argument of the same name.
   */
  public FormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier topBarrier, Button saveButton, Button resetButton,
      Button submitButton, EditText inputText, Group emptyGroup, Group contentGroup,
      Group loadingGroup, ImageView bottomImage, ImageView titleImage, LoadingStateBinding includedBar,
      RecyclerView topList, RecyclerView middleList, RecyclerView bottomList,
      RecyclerView sideList, TextView titleText, TextView tipText, TextView subtitleText,
      Toolbar toolbar, TextView footerText, View contentBottom, View contentBottomShade,
      View contentTop, View topShade, View topTipLine, View bottomTipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.emptyGroup = emptyGroup;
    this.contentGroup = contentGroup;
    this.loadingGroup = loadingGroup;
    this.includedBar = includedBar;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.sideList = sideList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  /**
   * Null is accepted for both this setter and setPresenter.
   */
  public abstract void setViewModel(@Nullable InspectionViewModel viewModel);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
