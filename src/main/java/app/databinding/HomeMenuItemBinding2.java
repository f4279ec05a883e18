/*
 * Binds one home menu entry: an icon view and a label view, with a bindable HomeMenuBean from the
 * home page data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuItemBinding2 extends ViewDataBinding {


    public HomeMenuItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }


    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelView;
    /**
     * The menu entry the layout reads; it starts as null, the Java default, until a value is
     * assigned.
     */
    @Bindable
    public com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu;
}
