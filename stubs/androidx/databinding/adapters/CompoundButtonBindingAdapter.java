// Stands in for the androidx.databinding runtime (adapters.CompoundButtonBindingAdapter), which the registry does not serve.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Checked-state bindings for CompoundButton (CheckBox, RadioButton, Switch). */
public class CompoundButtonBindingAdapter {

    /** Sets the checked state only when it differs, so a two-way binding does not echo back. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets one listener that hands the change to {@code listener} (may be null) and then tells
     * {@code attrChange} (may be null) so a two-way binding copies the state back.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            }
        });
    }
}
