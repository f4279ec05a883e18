/*
 * Holds the name view of a role layout and the bindable role that a subclass binds into it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.employeecheck.model.RoleBean;

/**
 * RoleBinding
 */
public abstract class RoleBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @Bindable
    public RoleBean role;

    /**
     * Hands the root and the watched-field count to ViewDataBinding and keeps the name view as a
     * field.
     */
    public RoleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

}
