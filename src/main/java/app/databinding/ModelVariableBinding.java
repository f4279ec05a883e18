/*
 * Holds no views of its own, only an OrderDetailViewModel variable. The concrete subclass decides
 * what that variable updates, and the base class's getRoot gives the layout's root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ModelVariableBinding extends ViewDataBinding {
  @Bindable
  public OrderDetailViewModel mModel;

  public ModelVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
