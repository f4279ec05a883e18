/*
 * Holds the avatar, name and phone views of one enterprise phone user and exposes an
 * EnterprisePhoneUserBean as a @Bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PhoneUserBinding extends ViewDataBinding {
    /**
     * A CircleImageView from the hdodenhof library, so images set on it are drawn clipped to a
     * circle.
     */
    @NonNull public final CircleImageView avatar;
    @NonNull public final TextView nameText;
    @NonNull public final TextView phoneText;

    public PhoneUserBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatar, TextView nameText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @Bindable
    public EnterprisePhoneUserBean user;
}
