/*
 * Holds the label and icon views of a vacancy layout, along with the bindable vacant value and
 * count that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Vacant;

/**
 * VacantBinding
 */
public abstract class VacantBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView label;
    
    @NonNull
    public final ImageView icon;
    
    @Bindable
    public Vacant vacant;

    /**
     * Boxed, so it can stay null until assigned, independently of vacant.
     */
    @Bindable
    public Integer count;

    /**
     * Hands the root and the watched-field count to ViewDataBinding, then keeps both views as
     * fields.
     */
    public VacantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
    }

}
