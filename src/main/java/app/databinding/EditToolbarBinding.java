/*
 * Holds this layout's EditText and Toolbar in final fields, each set once by the constructor. It
 * also has a bindable UpdateIdCardViewModel slot, and the concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditToolbarBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public app.account.UpdateIdCardViewModel mViewModel;

    public EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable app.account.UpdateIdCardViewModel viewModel);
}
