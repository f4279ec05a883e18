/*
 * Binds one community entry by pairing the nameText view with a bindable CommunityBean. This class
 * declares no setter for the bean, only the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.user.model.CommunityBean;

public abstract class CommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public CommunityBean community;

  public CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
