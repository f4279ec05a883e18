/*
 * Holds the label view of a text layout, with a repair-order view model as its bindable item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

/**
 * TextBinding4
 */
public abstract class TextBinding4 extends ViewDataBinding {
    
    @NonNull
    public final TextView label;
    
    @Bindable
    public RepairOrderViewModel item;
    
    /**
     * Hands the root and the watched-field count to ViewDataBinding and keeps the label view as a
     * field.
     */
    public TextBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView addBtn, TextView label, TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    
}
