/*
 * Abstract binding that keeps one ImageView and a bindable DetailType field for the layout's
 * expressions; it declares no setter of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.DetailType;

public abstract class DetailTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @Bindable
    public DetailType mType;

    public DetailTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
}
