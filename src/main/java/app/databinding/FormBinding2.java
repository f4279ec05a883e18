/*
 * Abstract data-binding holder for a form bound to a ForgetPasswordViewModel, exposing a submit
 * button, three input fields, a toolbar and two text views as final fields. The e-mail field is a
 * Material TextInputEditText, while the password and code fields are typed as plain EditText. The
 * constructor forwards the root and field count to ViewDataBinding and then stores the views;
 * setViewModel is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.ForgetPasswordViewModel;

public abstract class FormBinding2 extends ViewDataBinding {
    @Bindable
    public ForgetPasswordViewModel viewModel;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView errorView;
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
        EditText passwordInput, TextInputEditText emailInput, EditText codeInput, TextInputLayout textInputLayout,
        Toolbar toolbar, TextView hintView, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.hintView = hintView;
        this.errorView = errorView;
    }
    /**
     * The concrete binding implements this; null is accepted to clear the model.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

}
