/*
 * Holds the three text views of a deal log row and the DealLog it displays. The concrete subclass
 * of this abstract ViewDataBinding fills those views from mDealLog.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.caltefen.model.DealLog;

public abstract class DealLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @Bindable
  public DealLog mDealLog;

  /**
   * The base constructor gets the binding component, the root view and the number of observed
   * fields it should track. The three TextView arguments are then kept as the final fields.
   */
  public DealLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, View view1, View view2, View view3, TextView nameText,
      TextView timeText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.amountText = amountText;
  }
}
