/*
 * Holds the logo view of a starred-company layout and the bindable company that a subclass binds
 * into it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.StarCompany;

/**
 * StarCompanyBinding
 */
public abstract class StarCompanyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @Bindable
    public StarCompany company;

    /**
     * Hands the root and the watched-field count to ViewDataBinding and keeps the logo view as a
     * field.
     */
    public StarCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guide, ImageView logo, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
    }
    
}
