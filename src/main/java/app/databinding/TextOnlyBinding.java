/*
 * Binding with no fields or variables of its own. The constructor passes the first three arguments
 * to ViewDataBinding and does not keep the content TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView content) {
        super(bindingComponent, root, localFieldCount);
    }
}
