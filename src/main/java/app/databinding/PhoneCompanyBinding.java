/*
 * Abstract binding base that stores the name text view passed to its constructor and holds a
 * phone-company list bean in a bindable field for subclasses to display.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean;

public abstract class PhoneCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public PhoneCompanyListBean mCompanyBean;

  public PhoneCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
