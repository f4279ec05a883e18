/*
 * Holds no views, only a bindable String title that the concrete subclass can display. The root
 * view is reachable through the base class's getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextVariableBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  public TextVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
