/*
 * Wraps an item with one editable text field and an OrderDetailViewModel variable. Only inputText
 * is exposed as a field; mModel is left for the concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class EditTextItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @Bindable
  public OrderDetailViewModel mModel;

  public EditTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView addText, TextView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
  }
}
