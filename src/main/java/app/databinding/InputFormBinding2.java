/*
 * Holds the views of a maintenance follow-up form: two EditTexts, a group and two labels. It also
 * carries a bindable MaintenanceFollowUpViewModel, whose values a subclass applies through
 * setFormState.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.maintenance.MaintenanceFollowUpViewModel;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final Group inputGroup;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    @Bindable
    public MaintenanceFollowUpViewModel formState;

    public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            EditText commentEdit, EditText diagnosisEdit, Group descriptionGroup,
            TextView addPhotoText, TextView commentText, TextView confirmText,
            TextView diagnosisText, TextView targetText, View startLine,
            View endLine, View view27, View view29) {
        // commentEdit becomes inputOne, diagnosisEdit becomes inputTwo, and descriptionGroup
        // becomes inputGroup. addPhotoText becomes labelOne, and confirmText, not commentText,
        // becomes labelTwo. Check this mapping before reading a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputOne = commentEdit;
        this.inputTwo = diagnosisEdit;
        this.inputGroup = descriptionGroup;
        this.labelOne = addPhotoText;
        this.labelTwo = confirmText;
    }

    public abstract void setFormState(@Nullable MaintenanceFollowUpViewModel formState);

}
