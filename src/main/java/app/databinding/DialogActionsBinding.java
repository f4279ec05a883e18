/*
 * Holds a screen with confirm and cancel buttons, a message text, a toolbar, a Group and an
 * included loading bar. A CheckDetailViewModel2 and an ActionCallback are its bindable variables.
 * Callers build the concrete subclass with the views, then hand it the model and presenter through
 * the two abstract setters, whose bodies that subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.ActionCallback;
import employeecheck.viewmodel.CheckDetailViewModel2;

public abstract class DialogActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public CheckDetailViewModel2 mModel;

  @Bindable
  public ActionCallback mPresenter;

  /**
   * Java requires each final field to be set exactly once here. Adding a view field therefore
   * needs both a parameter and an assignment in this constructor.
   */
  public DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ConstraintLayout rootLayout,
      ConstraintLayout typeLayout, ConstraintLayout levelLayout, ConstraintLayout buttonsLayout,
      ConstraintLayout dateLayout, Group dateGroup, Group group,
      LoadingStateBinding includedBar, TextView levelText, TextView messageText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.group = group;
    this.includedBar = includedBar;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, as the annotation states; what the views then show is up to the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable CheckDetailViewModel2 model);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
