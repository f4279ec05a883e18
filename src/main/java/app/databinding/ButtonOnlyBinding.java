/*
 * Abstract binding for a layout that holds one button, exposing that button and a bindable
 * OrderDetailViewModel item; subclasses supply the field count and the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @Bindable
  public OrderDetailViewModel mItem;

  public ButtonOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
