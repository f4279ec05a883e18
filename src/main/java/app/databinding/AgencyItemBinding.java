/*
 * Abstract data-binding holder for an agency item layout: the layout reads the bound Agency, and
 * code can reach one image view directly through avatarImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Agency;

public abstract class AgencyItemBinding extends ViewDataBinding {
    @Bindable
    public Agency agency;
    @NonNull
    public final ImageView avatarImage;

    public AgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline end,
        ImageView icon, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed in as icon is the one callers get through avatarImage.
        this.avatarImage = icon;
    }

}
