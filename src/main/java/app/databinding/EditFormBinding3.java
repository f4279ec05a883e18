/*
 * Abstract binding for a form layout with a toolbar, name and phone rows, an input field, an
 * avatar image, a radio button and a submit button. It is tied to a LicensePlateViewModelImpl
 * through the @Bindable mFormData field. The constructor takes the layout's views in a long fixed
 * order and passes the base arguments to ViewDataBinding. It then keeps ten of those views as
 * public final fields, some under names that differ from their parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visitor.viewmodel.LicensePlateViewModelImpl;

public abstract class EditFormBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioButton genderButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EditText inputField;

    /**
     * This is public and mutable, and its setter is setFormData.
     */
    @Bindable
    public LicensePlateViewModelImpl mFormData;

    /**
     * This holds the view passed as labelText, not one passed under a hint name.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Many parameters share a type: seven are ConstraintLayout and nine are TextView. A call with
     * two of them swapped still compiles, so check every call against this signature's order.
     */
    public EditFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, ConstraintLayout headerLayout, ConstraintLayout actionLayout,
        ConstraintLayout bottomLayout, ConstraintLayout nameLayout, ConstraintLayout phoneLayout,
        ConstraintLayout footerLayout, ConstraintLayout middleLayout, EditText inputName,
        ImageView maleImage, ImageView avatarImage, RadioGroup groupSex, RadioButton maleButton,
        RadioButton genderButton, RecyclerView tagsList, TextView labelName, TextView labelText,
        TextView subLabelText, TextView subLabelPhone, Toolbar toolbar, TextView titleMale,
        TextView titleText, TextView titleProfession, TextView titleFemale, TextView subtitleText,
        View layoutInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = labelText;
        this.submitButton = submitButton;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        // The EditText passed as inputName is exposed as inputField.
        this.inputField = inputName;
        this.avatarImage = avatarImage;
        // genderButton takes the second RadioButton argument, not maleButton, which comes just
        // before it.
        this.genderButton = genderButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This is abstract and a subclass stores the view model; null is permitted.
     */
    public abstract void setFormData(@Nullable LicensePlateViewModelImpl formData);
}
