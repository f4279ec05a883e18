/*
 * Abstract data binding base that holds one title TextView and a bindable ItemViewModel, which a
 * concrete subclass sets through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.ItemViewModel;

public abstract class ModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public ItemViewModel model;

  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The annotation accepts null; the implementing subclass supplies the body.
   */
  public abstract void setModel(@Nullable ItemViewModel model);
}
