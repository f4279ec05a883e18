/*
 * Abstract data binding base that exposes one action Button and a bindable OrderDetailViewModel
 * for the layout's binding code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ButtonBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Starts null; no setter is declared here, so the field is written directly.
   */
  @Bindable
  public OrderDetailViewModel model;

  public ButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
