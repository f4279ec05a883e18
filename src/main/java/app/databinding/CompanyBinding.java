/*
 * Abstract binding for a single company-name TextView, with one @Bindable CompanyBean field and no
 * setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.user.model.CompanyBean;

public abstract class CompanyBinding extends ViewDataBinding {

    @NonNull
    public final TextView companyNameText;

    @Bindable
    public CompanyBean mCompanyData;

    /**
     * The parameter is named companyName but is stored in companyNameText.
     */
    public CompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView companyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameText = companyName;
    }
}
