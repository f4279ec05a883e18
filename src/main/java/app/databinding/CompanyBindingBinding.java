/*
 * Abstract binding for an entry in a bind-company list: five text views from the constructor and
 * two bindable fields, the BindCompanyListBean being shown and a BindCompanyListAdapter listener
 * for selection.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter6.BindCompanyListAdapter;

import com.dratavia.dolphin.ui.user.model.BindCompanyListBean;

public abstract class CompanyBindingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvCount;

    @Bindable
    public BindCompanyListBean mCompany;

    @Bindable
    public BindCompanyListAdapter.BindCompanyListener mCompanySelection;

    public CompanyBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName, TextView tvCode, TextView tvType, TextView tvStatus,
            TextView tvBuildingCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvCode = tvCode;
        this.tvType = tvType;
        this.tvStatus = tvStatus;
        // tvCount takes the argument passed as tvBuildingCount, so callers supply the count view
        // in the fifth text-view position.
        this.tvCount = tvBuildingCount;
    }
}
