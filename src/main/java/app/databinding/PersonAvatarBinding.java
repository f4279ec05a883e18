/*
 * Abstract base for an avatar binding that keeps a circular image view and a bindable Person for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Person;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @Bindable
  public Person mPerson;

  public PersonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
