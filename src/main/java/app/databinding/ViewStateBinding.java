/*
 * Abstract binding holding a RepairOrderViewModel as its only bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class ViewStateBinding extends ViewDataBinding {
  @Bindable
  public RepairOrderViewModel mViewState;

  /**
   * yesterdayTextView is accepted but not stored, so this class keeps no view fields.
   */
  public ViewStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView yesterdayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
