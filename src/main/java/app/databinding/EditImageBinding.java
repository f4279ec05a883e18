/*
 * Abstract binding for an item with an edit text, an image and a label, driven by a
 * ServiceListViewModel stored in itemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel6.ServiceListViewModel;

public abstract class EditImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  public ServiceListViewModel itemModel;

  public EditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setItemModel(@Nullable ServiceListViewModel itemModel);

}
