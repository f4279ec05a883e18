/*
 * Abstract data-binding holder for a form bound to an app.account.ChangePasswordViewModel. It
 * exposes two TextInputEditText fields named nameInput and phoneInput plus a toolbar. The
 * constructor also receives two ConstraintLayouts and two TextViews but keeps only those three
 * views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
    @Bindable
    public app.account.ChangePasswordViewModel viewModel;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final Toolbar toolbar;
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextInputEditText nameInput,
        TextInputEditText phoneInput, TextView view23, TextView view24, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the concrete binding; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable app.account.ChangePasswordViewModel viewModel);

}
