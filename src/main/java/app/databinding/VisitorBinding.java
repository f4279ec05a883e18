/*
 * Holds the detail views of a visitor entry: a Group plus name, phone, company, reason, time and
 * status texts, all bound to a Visitor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Visitor;

public abstract class VisitorBinding extends ViewDataBinding {
  /**
   * Because this is a ConstraintLayout Group, toggling its visibility shows or hides every view it
   * references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public Visitor visitor;

  /**
   * Of the TextView arguments, only the six detail texts are stored. The title labels, images and
   * dividers are passed in but are not kept in fields.
   */
  public VisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
      ImageView imageView, ImageView imageView2, TextView nameText,
      TextView phoneText, TextView companyText, TextView reasonText, TextView timeText,
      TextView statusText, TextView titleText, TextView nameTitleText, TextView numberTitleText,
      View divider, View dividerTwo, View root, View dividerThree, View dividerFour,
      View dividerFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.companyText = companyText;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
