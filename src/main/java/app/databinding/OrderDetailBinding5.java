/*
 * Abstract binding base that keeps a price text and a state text from its constructor. It carries
 * two bindable values, an order-detail viewmodel and an order detail, so one layout can draw on
 * both the record and its model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;
import com.dratavia.dolphin.vo.OrderDetail;

public abstract class OrderDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stateText;

  @Bindable
  public OrderDetailViewModel mModel;

  @Bindable
  public OrderDetail mDetail;

  public OrderDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView priceText, TextView sprice, TextView stateText,
                             View stateDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.stateText = stateText;
  }
}
