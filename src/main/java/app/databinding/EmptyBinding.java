/*
 * Binding with no fields of its own. The constructor passes its first three arguments to
 * ViewDataBinding and does not keep the content view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object bindingComponent, View root, int localFieldCount, View content) {
        super(bindingComponent, root, localFieldCount);
    }
}
