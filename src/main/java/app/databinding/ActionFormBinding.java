/*
 * Holds typed references to the views of a form screen, plus the two values its layout binds: a
 * PatrolPointDetailViewModel and an ActionCallback. The constructor receives every view of the
 * layout by position and keeps sixteen of them as public final fields. The model and listener
 * reach the layout through the abstract setters, which a concrete subclass implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PatrolPointDetailViewModel;
import presenters.ActionCallback;

public abstract class ActionFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  /**
   * The only EditText among the exposed views.
   */
  @NonNull
  public final EditText inputField;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView submitText;

  /**
   * Bindable, so layout expressions can refer to it. It starts null, and assigning it directly
   * skips whatever the subclass does in setModel.
   */
  @Bindable
  public PatrolPointDetailViewModel model;

  @Bindable
  public ActionCallback listener;

  /**
   * Arguments are matched by position, and several share a type, such as the ten TextViews.
   * Swapping two of them compiles but wires the wrong view to a field.
   */
  public ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Button deleteButton, ConstraintLayout formLayout,
      TextView nameLabel, TextView phoneLabel, EditText inputField, Group detailGroup,
      ImageView nameImage, ImageView addressImage, ImageView moreIcon, ImageView moreIcon1,
      View spacer, View divider, RecyclerView imageList, RecyclerView tagList,
      TextView nameDetail, TextView addressDetail, TextView moreDetail, TextView hintText,
      TextView countText, TextView errorText, TextView titleText, Toolbar toolbar,
      TextView submitText, ConstraintLayout bottomLayout, View line1, View line2, View line3,
      View line4) {
    // The base class receives the binding component, root view and local field count unchanged,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.formLayout = formLayout;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.inputField = inputField;
    this.detailGroup = detailGroup;
    this.divider = divider;
    this.imageList = imageList;
    this.tagList = tagList;
    this.hintText = hintText;
    this.countText = countText;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.submitText = submitText;
  }

  /**
   * A null model is accepted; the concrete implementation decides how the views react to it.
   */
  public abstract void setModel(@Nullable PatrolPointDetailViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
