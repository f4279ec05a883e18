/*
 * Abstract data-binding holder for a service menu item: an icon, plus the bound SecondMenuBean and
 * the click listener from ServiceMenuAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

import ui.servicemenu.ServiceMenuAdapter;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @Bindable
    public SecondMenuBean menu;
    @Bindable
    public ServiceMenuAdapter.OnServiceMenuClickListener selection;

    /**
     * A Guideline is an invisible layout helper; the icon argument is the view exposed as
     * iconImage.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline end,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
    }

}
