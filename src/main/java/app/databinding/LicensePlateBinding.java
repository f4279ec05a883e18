/*
 * Abstract binding for a license plate row; it keeps the number and owner text views and a
 * bindable LicensePlateBean field for the plate that is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean;

public abstract class LicensePlateBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOwner;

    @Bindable
    public LicensePlateBean mPlate;

    public LicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLogo, ImageView ivDel, TextView tvNumber, TextView tvOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
        this.tvOwner = tvOwner;
    }
}
