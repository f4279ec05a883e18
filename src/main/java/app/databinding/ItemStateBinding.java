/*
 * Abstract base for a state item binding that keeps the state TextView and a bindable repair order
 * view model for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class ItemStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView stateText;

  @Bindable
  public RepairOrderViewModel mViewModel;

  /**
   * The freeImage view is passed in but not stored.
   */
  public ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stateText, TextView freeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateText = stateText;
  }
}
