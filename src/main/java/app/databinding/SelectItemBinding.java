/*
 * Abstract binding base that keeps one label text view from its constructor and exposes a
 * repair-order viewmodel through a bindable selection field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @Bindable
  public RepairOrderViewModel mSelection;

  public SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView labelText, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
