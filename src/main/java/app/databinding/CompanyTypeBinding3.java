/*
 * Abstract data-binding holder for a company type layout; it exposes no view fields, only the
 * CompanyType value marked @Bindable for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.CompanyType;

public abstract class CompanyTypeBinding3 extends ViewDataBinding {
    @Bindable
    public CompanyType companyType;

    public CompanyTypeBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
