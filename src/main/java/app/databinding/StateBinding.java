/*
 * Abstract binding for a state indicator that holds the status icon view and a bindable State
 * value; subclasses pass the icon in from their binding array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.State;

public abstract class StateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @Bindable
  public State mState;

  public StateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
  }
}
