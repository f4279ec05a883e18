/*
 * Base for a layout with a photo image and a toolbar. It exposes only the toolbar, as a final
 * field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ImageToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
