/*
 * Binds a form screen to a FeedbackViewModel. The screen has a cancel button, an agreement check,
 * a name input, a title and a toolbar. The constructor takes nine view parameters and keeps five
 * as final fields. subtitleText, bgLight, bgDivider and closeIcon are accepted but not stored, so
 * this type cannot reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.FeedbackViewModel;

public abstract class EditFormBinding2 extends ViewDataBinding {
    @NonNull public final Button cancelButton;
    @NonNull public final CheckedTextView agreeCheck;
    @NonNull public final EditText nameInput;
    @NonNull public final TextView titleText;
    @NonNull public final Toolbar toolbar;

    public EditFormBinding2(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, CheckedTextView agreeCheck, EditText nameInput, TextView subtitleText,
            TextView titleText, Toolbar toolbar, View bgLight, View bgDivider, View closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.agreeCheck = agreeCheck;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Bindable
    public FeedbackViewModel detail;

    public abstract void setDetail(@Nullable FeedbackViewModel detail);
}
