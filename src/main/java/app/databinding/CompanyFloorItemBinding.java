/*
 * Binds one company floor entry: a single TextView kept as floorView and a bindable
 * CompanyFloorBean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyFloorItemBinding extends ViewDataBinding {


    public CompanyFloorItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        // The only view argument, textView, is exposed under the name floorView.
        this.floorView = textView;
    }


    @NonNull
    public final android.widget.TextView floorView;
    @Bindable
    public com.dratavia.dolphin.ui.user.model.CompanyFloorBean companyFloor;
}
