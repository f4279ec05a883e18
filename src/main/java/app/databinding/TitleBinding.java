/*
 * Abstract data-binding holder for a title layout: one TextView exposed as label and an
 * OrderDetailViewModel, here named config, for the layout to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @Bindable
    public OrderDetailViewModel config;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = textView;
    }

}
