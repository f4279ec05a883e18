/*
 * Holds the label text of a small item and exposes an app.complaint RepairOrderViewModel as a
 * @Bindable field. The icon and badge views passed to the constructor are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class SimpleTextBinding3 extends ViewDataBinding {
    @NonNull public final TextView label;

    public SimpleTextBinding3(Object bindingComponent, View root, int localFieldCount,
            TextView icon, TextView label, TextView badge) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    @Bindable
    public RepairOrderViewModel textModel;
}
