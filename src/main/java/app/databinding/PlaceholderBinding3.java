/*
 * Abstract binding for a placeholder layout with no variables; the placeholder view passed in is
 * not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {
  public PlaceholderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
