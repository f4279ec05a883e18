/*
 * Holds one text view for a row bound to an OrderDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public OrderDetailViewModel viewModel;

  /**
   * The textView field holds the view passed as title; the imageView argument is not stored.
   */
  public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = title;
  }
}
