/*
 * Abstract binding for a phone-book list item. It holds the avatar, name and phone views and a
 * bindable PhoneBookListBean; the constructor passes the base arguments to ViewDataBinding and
 * stores the three views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PhoneBookItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @Bindable
  public PhoneBookListBean phoneBook;

  public PhoneBookItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.phone = phone;
  }
}
