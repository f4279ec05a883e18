/*
 * Holds a form layout's views: three text inputs, a submit button, two view groups, labels and
 * placeholders, an info icon, a toolbar and a nested loading-state binding. It also has bindable
 * slots for an ActionCallback handler and a RepairOrderViewModel. The constructor copies the views
 * it exposes into final fields, so callers reach each widget through a field instead of looking it
 * up. The nested LoadingStateBinding owns the loading views of an included layout, which are
 * reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenters.ActionCallback;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    /**
     * Nested binding for an included layout; its views and variables are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    /**
     * No setter for this bindable slot or for mFormViewModel is declared in this class, so both
     * are written directly or by a subclass.
     */
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public app.complaint.RepairOrderViewModel mFormViewModel;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final TextView placeholder1;

    @NonNull
    public final TextView placeholder2;

    @NonNull
    public final TextView remarkLabel;

    @NonNull
    public final TextView placeholder3;

    @NonNull
    public final TextView evaluateLabel;

    @NonNull
    public final TextView labelEvaluate;

    @NonNull
    public final ImageView infoIcon1;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Refers to the same Group object as group2, so visibility changes made through either field
     * act on the same set of views.
     */
    @NonNull
    public final View presetAddressGroup;

    /**
     * Many parameters share a type (TextView, View, ImageView), so the compiler cannot catch
     * swapped arguments. Each field is filled purely by position, which means every argument must
     * sit in its own slot.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Button submitButton, EditText descriptionInput, EditText addressInput, EditText remarkInput, Group group1, Group group2, ImageView infoIcon1, ImageView infoIcon2, LoadingStateBinding loadingState, TextView headerLabel, RecyclerView listView, TextView placeholder1, TextView placeholder2, TextView label1, TextView label2, TextView remarkLabel, TextView placeholder3, TextView label3, TextView evaluateLabel, TextView labelEvaluate, TextView label4, Toolbar toolbar, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.presetAddressGroup = group2;
        this.toolbar = toolbar;
        this.infoIcon1 = infoIcon1;
        this.labelEvaluate = labelEvaluate;
        this.evaluateLabel = evaluateLabel;
        this.placeholder3 = placeholder3;
        this.remarkLabel = remarkLabel;
        this.placeholder2 = placeholder2;
        this.placeholder1 = placeholder1;
        this.headerLabel = headerLabel;
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.group1 = group1;
        this.group2 = group2;
        this.loadingState = loadingState;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
