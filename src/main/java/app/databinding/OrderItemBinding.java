/*
 * Abstract data binding base for an order row with an icon and a title, bound to both an
 * OrderDetail value and an OrderDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;
import com.dratavia.dolphin.vo.OrderDetail;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * Both bindables are public, start null and have no setters declared here, so they are assigned
   * directly.
   */
  @Bindable
  public OrderDetail orderDetail;

  @Bindable
  public OrderDetailViewModel orderModel;

  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
