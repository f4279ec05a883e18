/*
 * Abstract binding for a titled input field that exposes the EditText and carries a
 * RepairOrderViewModel as inputModel for its expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class InputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Any layout expression reading inputModel refreshes when a change to this bindable property is
   * notified.
   */
  @Bindable
  public RepairOrderViewModel inputModel;

  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

}
