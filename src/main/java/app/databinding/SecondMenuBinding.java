/*
 * Abstract binding for a second-level menu item: icon and title views plus bindable fields for the
 * SecondMenuBean and for the SecondMenuAdapter callback the layout uses for the item's state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.SecondMenuAdapter;

import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

public abstract class SecondMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public SecondMenuAdapter.MenuItemCallback mMenuState;

    @Bindable
    public SecondMenuBean mMenu;

    public SecondMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
