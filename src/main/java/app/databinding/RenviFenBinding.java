/*
 * Abstract binding for a meter reading row with an icon, a value, a unit and a date view, each
 * taken from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail;

/**
 * Meter reading row bound from a RenviFenDetail. statusText is a separate bindable string,
 * so it can be set without replacing the detail.
 */
public abstract class RenviFenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvDate;

    @Bindable
    public RenviFenDetail mDetail;

    @Bindable
    public String statusText;

    /**
     * valueView and tvValue refer to the same TextView, the one passed as tvLable, so writing
     * through either changes that one view.
     */
    @NonNull
    public final TextView valueView;

    public RenviFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, View emptyView, TextView tvLable, TextView tvUnit, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = tvLable;
        this.ivIcon = ivIcon;
        this.tvValue = tvLable;
        this.tvUnit = tvUnit;
        // tvDate holds the view passed as tvValue.
        this.tvDate = tvValue;
    }
}
