/*
 * Abstract binding for an order-detail header that exposes avatar, name and phone views and holds
 * three bindable variables: the OrderDetail, the User and an OrderDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;

public abstract class OrderDetailBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  public OrderDetail orderDetail;

  @Bindable
  public User user;

  /**
   * orderDetail, user and viewModel have no setters declared here.
   */
  @Bindable
  public OrderDetailViewModel viewModel;

  /**
   * Views are assigned in parameter order, avatar then name then phone, so callers must pass them
   * in that order.
   */
  public OrderDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

}
