/*
 * Holds one phone route row. Its name text view is exposed as a field, and a PhoneRouteBean is the
 * bindable variable, left for the concrete subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean;

public abstract class PhoneRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public PhoneRouteBean mRoute;

  public PhoneRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView nameText, View checkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
