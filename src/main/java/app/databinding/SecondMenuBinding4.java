/*
 * Abstract binding for a second-level menu item bound to a SecondMenuBean. The icon is the only
 * view kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

public abstract class SecondMenuBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  public SecondMenuBean mSecondMenu;

  public SecondMenuBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
