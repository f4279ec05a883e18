/*
 * Abstract binding with no bindable variables, for a layout whose only view, placeholder, is
 * accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
