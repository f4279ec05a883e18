/*
 * Holds one status text for a layout bound to a RepairOrderViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class TextBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public RepairOrderViewModel viewModel;

  /**
   * The textView field holds statusText; commentText is not stored.
   */
  public TextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = statusText;
  }
}
