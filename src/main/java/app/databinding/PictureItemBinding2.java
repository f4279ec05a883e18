/*
 * A binding with no kept views that exposes a bindable Picture for the layout to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PictureItemBinding2 extends ViewDataBinding {


    public PictureItemBinding2(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Null until assigned.
     */
    @Bindable
    public com.dratavia.dolphin.vo.Picture picture;
}
