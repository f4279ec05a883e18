/*
 * Base for an icon-and-message layout. The constructor only passes the binding component, root and
 * local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
