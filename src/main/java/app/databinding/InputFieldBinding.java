/*
 * Abstract data-binding holder for a car search input row: an edit field and a label, with a
 * CarSearchViewModel supplied through setValue.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.parking.CarSearchViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView labelText;
    @Bindable
    public CarSearchViewModel value;

    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
        ImageView imageView, TextView textView2, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = editText;
        // The label field is taken from textView2, the only TextView argument.
        this.labelText = textView2;
    }

    /**
     * Accepts null; the body is defined in a concrete subclass.
     */
    public abstract void setValue(@Nullable final CarSearchViewModel vm);

}
