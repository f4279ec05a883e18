/*
 * Holds the views of a login form. These are the account, password, phone and code inputs, the
 * remember and agree check boxes, the clear and eye icons, a login button, and text views for
 * hints, errors, tips, version and agreement. A LoginViewModel is the one bindable variable,
 * passed in through setModel and used by the concrete subclass. The constructor fixes every view
 * reference, so callers read them as fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.LoginViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox rememberCheck;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * This is a Material TextInputEditText, unlike the plain EditText inputs beside it, so it can
   * sit inside a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView forgotText;

  /**
   * A TextInputLayout wraps an input and can show a floating hint, error text or end icon for it.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView agreementText;

  @Bindable
  public LoginViewModel mModel;

    /**
     * These two fields are declared after mModel. As finals they are still set in the constructor
     * like the rest.
     */
    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView codeText;

  public LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CheckBox rememberCheck, CheckBox agreeCheck, EditText accountEdit,
      EditText passwordEdit, TextInputEditText codeEdit, EditText phoneEdit,
      ImageView clearImage, ImageView eyeImage, TextView changeText, TextView codeText,
      TextView forgotText, TextInputLayout passwordLayout, TextView registerText, TextView hintText,
      TextView errorText, TextView tipText, TextView titleText, TextView versionText,
      TextView agreementText, TextView phoneText, View phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        // These two finals are set first. The order of the assignments has no effect, because Java
        // only needs each final set exactly once before the constructor returns.
        this.codeText = codeText;
        this.changeText = changeText;
    this.loginButton = loginButton;
    this.rememberCheck = rememberCheck;
    this.agreeCheck = agreeCheck;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    this.forgotText = forgotText;
    this.passwordLayout = passwordLayout;
    this.registerText = registerText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.tipText = tipText;
    this.versionText = versionText;
    this.agreementText = agreementText;
  }

  /**
   * Null is accepted; how the form reacts to the model is defined by the concrete subclass.
   */
  public abstract void setModel(@Nullable LoginViewModel model);
}
