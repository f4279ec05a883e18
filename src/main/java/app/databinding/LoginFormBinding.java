/*
 * Binds a login form to a LoginModel. The form has account, password and code inputs, a remember
 * check box, a submit button, error, forgot, register and help texts, and a toolbar. The
 * constructor takes thirteen view parameters and keeps ten. titleText, accountLayout and
 * dividerView are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.LoginModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull public final Button submitButton;
    @NonNull public final CheckBox rememberCheck;
    @NonNull public final EditText passwordInput;
    /**
     * Typed as TextInputEditText, unlike the plain EditText fields for password and code. Its
     * TextInputLayout parent, passed as accountLayout, is not kept.
     */
    @NonNull public final TextInputEditText accountInput;
    @NonNull public final EditText codeInput;
    @NonNull public final TextView errorText;
    @NonNull public final TextView forgotText;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView registerText;
    @NonNull public final TextView helpText;

    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, CheckBox rememberCheck, EditText passwordInput,
            TextInputEditText accountInput, EditText codeInput, TextView titleText,
            TextView errorText, TextView forgotText, TextInputLayout accountLayout, Toolbar toolbar,
            TextView registerText, TextView helpText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rememberCheck = rememberCheck;
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
        this.codeInput = codeInput;
        this.errorText = errorText;
        this.forgotText = forgotText;
        this.toolbar = toolbar;
        this.registerText = registerText;
        this.helpText = helpText;
    }

    @Bindable
    public LoginModel login;

    public abstract void setLogin(@Nullable LoginModel login);
}
