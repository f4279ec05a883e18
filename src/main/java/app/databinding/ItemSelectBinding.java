/*
 * Abstract binding base for a selectable row that keeps one text view from its constructor and
 * holds a repair-order viewmodel in a bindable selection field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public RepairOrderViewModel mSelection;

  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView textView, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
