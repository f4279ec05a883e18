/*
 * Abstract binding for a charge-order list row: it keeps the name, price and time text views and a
 * bindable ChargeOrderListBean that the row's expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean;

public abstract class ChargeOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public ChargeOrderListBean orderBean;

  public ChargeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeTitleText, TextView nameText, TextView priceTitleText, TextView priceText,
      TextView timeTitleText, TextView timeText) {
    // Passing _localFieldCount through lets the base class allocate one observer slot per
    // observable field used by the layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.timeText = timeText;
  }

}
