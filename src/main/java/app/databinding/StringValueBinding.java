/*
 * Abstract binding that exposes one @Bindable String and no views; its constructor only forwards
 * the three base arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {

    /**
     * This is public and mutable, and no setter is declared in this class.
     */
    @Bindable
    public String mStringValue;

    public StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
