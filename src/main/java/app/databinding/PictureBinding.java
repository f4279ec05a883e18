/*
 * Abstract binding that holds no views, only a bindable PictureData field for the picture that the
 * layout's expressions read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.caltefen.model.PictureData;

public abstract class PictureBinding extends ViewDataBinding {

    @Bindable
    public PictureData mPicture;

    public PictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
