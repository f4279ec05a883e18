/*
 * Abstract data-binding holder for a one-label layout whose text comes from a bound
 * OrderDetailViewModel entry; the single TextView is exposed as label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class LabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    public OrderDetailViewModel entry;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = textView;
    }

}
