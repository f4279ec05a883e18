/*
 * Abstract binding for an image-only layout, declaring no fields or bindable variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
