/*
 * Declares the binding base for the room detail title bar. It holds the bound title text view and
 * a bindable room detail view model, and leaves setModel to a subclass, which puts the model into
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.viewmodel5.RoomDetailViewModel;

/**
 * The title bar of the room detail screen; titleText shows the room name.
 */
public abstract class RoomDetailMeetingBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    @Nullable
    public RoomDetailViewModel model;

    public RoomDetailMeetingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable RoomDetailViewModel model);
}
