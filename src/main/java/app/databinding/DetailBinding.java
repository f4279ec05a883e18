/*
 * Abstract data-binding holder for a confirmation form that exposes its submit button and toolbar,
 * with one bindable BookingConfirmViewModel supplied through setDetailModel, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import app.meetingroom3.BookingConfirmViewModel;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public BookingConfirmViewModel detailModel;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Toolbar toolbar;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
            ConstraintLayout section1, ConstraintLayout section2, ConstraintLayout section3,
            ConstraintLayout section4, ConstraintLayout section5, ConstraintLayout section6,
            ConstraintLayout section7, ConstraintLayout section8, ConstraintLayout section9,
            ConstraintLayout section10, ConstraintLayout section11, ConstraintLayout section12,
            ConstraintLayout section13, TextView tvField4, TextView tvField7, Toolbar toolbar,
            TextView tvField2, TextView tvField3, TextView tvField1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * This setter is abstract, so the concrete binding decides how the model reaches the views;
     * null is permitted.
     */
    public abstract void setDetailModel(@Nullable BookingConfirmViewModel detailModel);
}
