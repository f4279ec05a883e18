/*
 * Abstract binding for a layout with one submit button; it keeps that button and an
 * OrderDetailViewModel as the bindable handler the layout's expressions can refer to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @Bindable
    public OrderDetailViewModel mHandler;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }
}
