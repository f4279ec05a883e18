/*
 * Base for a layout holding one ProgressImageView, which the constructor stores in the final
 * progressImage field. No bindable variables are declared here, so callers work on the view
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.widget.ProgressImageView;

public abstract class ProgressImageBinding extends ViewDataBinding {

    @NonNull
    public final ProgressImageView progressImage;

    public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressImageView progressImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressImage = progressImage;
    }
}
