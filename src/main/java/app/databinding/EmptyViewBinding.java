package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that declares no view fields and no bindable variables.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
