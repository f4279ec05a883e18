/*
 * Holds a bindable OrderDetailViewModel for a layout that exposes no named views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
  @Bindable
  public OrderDetailViewModel viewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
