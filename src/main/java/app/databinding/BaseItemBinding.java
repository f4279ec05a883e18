package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

/**
 * Binding with no view fields. It only carries mItemModel, which is null until an
 * OrderDetailViewModel is bound.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @Bindable
  public OrderDetailViewModel mItemModel;

  /**
   * This constructor should always be called from generated data bindings.
   *
   * @param bindingComponent Binding component for this layout.
   * @param root             The view hierarchy's root. This must be a View.
   * @param localFieldCount  The number of fields that have an ID in the layout file. 0 if none.
   */
  public BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
