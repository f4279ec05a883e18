/*
 * Abstract binding with no fields or setters; its constructor accepts one TextView and passes only
 * the base arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding5 extends ViewDataBinding {

    public SimpleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        TextView collectionText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
