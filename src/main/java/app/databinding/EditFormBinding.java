/*
 * Holds references to a form screen: two text inputs, a label, a hint, a toolbar and a submit
 * button, plus a bindable FormModel. The model is set through setBindingItem in a concrete
 * subclass. Each kept view is a public final field, so code holding the binding reaches the inputs
 * and the button without looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {


    /**
     * Arguments must arrive in the caller's fixed order; layouts, the divider and extra text views
     * are accepted here along with the views kept below.
     */
    public EditFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.view.View divider
        , android.widget.TextView labelView
        , android.widget.TextView textView56
        , android.widget.TextView textView18
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView hintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.labelView = labelView;
        this.toolbar = toolbar;
        this.hintView = hintView;
    }


    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView hintView;
    /**
     * Null until assigned, the Java default.
     */
    @Bindable
    public app.account.FormModel bindingItem;
  /**
   * The annotation allows null.
   */
  public abstract void setBindingItem(@Nullable app.account.FormModel bindingItem);
}
