/*
 * Holds the name text of one phone book list entry and exposes a PhoneBookListBean as a @Bindable
 * field. The avatar ImageView passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;

public abstract class PhoneBookItemBinding extends ViewDataBinding {
    @NonNull public final TextView nameText;

    public PhoneBookItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatar, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    @Bindable
    public PhoneBookListBean phoneBook;
}
