/*
 * Abstract binding that keeps the layout's button for direct access and exposes an
 * OrderDetailViewModel as a bindable model; the constructor passes the binding component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Bindable
  public OrderDetailViewModel model;

  public ButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
