/*
 * Abstract binding whose only declared field is a bindable RepairOrderViewModel read by the
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class SingleValueBinding extends ViewDataBinding {

    @Bindable
    public RepairOrderViewModel mData;

    public SingleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
