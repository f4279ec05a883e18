/*
 * Abstract binding for order detail views bound to an OrderDetail. Only the price and status texts
 * are kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.OrderDetail;

public abstract class OrderDetailBinding8 extends ViewDataBinding {
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView statusView;

  @Bindable
  public OrderDetail mOrderDetail;

  /**
   * The carInfo text is accepted but not stored, so it can be reached only through the root view.
   */
  public OrderDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceView, TextView carInfo, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.statusView = statusView;
  }
}
