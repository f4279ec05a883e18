/*
 * Binds one person row: the user name goes into the text view and the photo into the round avatar,
 * both taken from the Person stored through setVariable. A set person or a full rebind marks the
 * binding dirty, and executeBindings then updates both views together.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One person row: the avatar photo and the user name.
 */
public class PersonAvatarBindingImpl extends PersonAvatarBinding {

    // Dirty bits: 0x1 mPerson, 0x2 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    public PersonAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root, the avatar passed up to the base class, and the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PersonAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-rebind bit makes the next pass refresh both views, whatever else
            // was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; it stores the person and marks bit 0x1. Any other id returns
        // false.
        if (15 == variableId) {
            this.mPerson = (com.dratavia.dolphin.vo.Person) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Nothing is observed, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Person person = this.mPerson;
        // Name and photo always change together, and with no person both are given null.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, person != null ? person.getUsername() : null);
            app.binding.BindingAdapters.loadCircleImage(this.avatar, person != null ? person.getPhoto() : null);
        }
    }
}
