/*
 * Gives typed access to a form screen: three EditText inputs (nameInput, emailInput, phoneInput),
 * two CheckedTextView options, a submit Button, an error label, a RecyclerView, a Group and a
 * toolbar. The constructor copies these views into public final fields, so code can read the typed
 * text and toggle options without looking views up. The DoneViewModel lives in the @Bindable mForm
 * field, and setForm is abstract, so a concrete subclass decides how it is stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.DoneViewModel;

public abstract class FormBinding4 extends ViewDataBinding {

        @NonNull
    public final android.widget.Button submitButton;
    /**
     * A CheckedTextView keeps its own checked state, and outside a list it does not flip on click
     * by itself, so toggling it goes through setChecked or toggle.
     */
    @NonNull
    public final android.widget.CheckedTextView firstOption;
    @NonNull
    public final android.widget.CheckedTextView secondOption;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public DoneViewModel mForm;

    /**
     * nextButton here is a ConstraintLayout Barrier, a virtual helper that lines views up against
     * the far edge of others rather than a clickable view. It is passed by position like every
     * other argument.
     */
    public FormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier nextButton
        , android.widget.Button submitButton
        , android.widget.CheckedTextView firstOption
        , android.widget.CheckedTextView secondOption
        , android.widget.EditText nameInput
        , android.widget.EditText emailInput
        , android.widget.EditText phoneInput
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView contentText
        , android.widget.TextView errorText
        , android.widget.TextView arrowIcon
        , android.widget.TextView subtitleText
        , android.widget.TextView timeInfo
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewLine
        , android.view.View viewLine2
        , android.view.View viewLine3
        , android.view.View viewLine4
        , android.view.View viewLine5
        , android.view.View viewLine6
        , android.view.View viewLine7
        , android.view.View viewLine8
        , android.view.View viewLine9
    ) {
        // super must run first, as Java requires. It sets up the root view and the listener slots
        // for _localFieldCount observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.group = group;
        this.recyclerView = recyclerView;
        this.errorText = errorText;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so each layout variant controls how the form is stored and when rebinding is
     * scheduled.
     */
    public abstract void setForm(@Nullable DoneViewModel Form);

}
