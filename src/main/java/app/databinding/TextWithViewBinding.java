/*
 * Abstract binding exposing a text view and a bindable RepairOrderViewModel; the textView field is
 * filled from the tvTitle1 argument, the first view passed after the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class TextWithViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public RepairOrderViewModel model;

  public TextWithViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle1, View vIconBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = tvTitle1;
  }
}
