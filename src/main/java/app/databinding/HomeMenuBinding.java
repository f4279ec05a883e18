/*
 * Abstract binding for a home menu item: an icon ImageView and a title TextView from the
 * constructor, with a bindable HomePageBean.HomeMenuBean field holding the menu entry the layout
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public HomePageBean.HomeMenuBean mMenu;

    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
