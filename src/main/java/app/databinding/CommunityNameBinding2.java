/*
 * Binds one community entry to a single text view: setVariable stores the bean and marks it dirty,
 * and executeBindings later copies its community name into the view. The bound text view is the
 * layout root itself, held in slot 0 of the mapped array. Dirty bits are read and cleared under
 * the binding's own lock, so a change that lands during a pass sets a fresh bit and gets its own
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommunityNameBinding2 extends CommunityItemBinding {

    /**
     * Bit 0x1 marks a new community bean and bit 0x2 a full invalidation; the constructor's call
     * to invalidateAll replaces the all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommunityNameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot in the array, and the root view in slot 0 is the name text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CommunityNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone is enough because executeBindings treats
                // any bit in 0x3 as a reason to rewrite the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not handled and returns false, so the caller can tell the variable was
        // not taken.
        if (15 == variableId) {
            this.community = (com.dratavia.dolphin.ui.user.model.CommunityBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setVariable that arrives after this point sets
            // a new bit and schedules its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String community = null;
        com.dratavia.dolphin.ui.user.model.CommunityBean Community = this.community;
        java.lang.String communityCommunityName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves the name null, and null text is passed on instead of keeping the
            // old name on screen.
            if(Community != null) {
                // read community.communityName
                communityCommunityName = Community.getCommunityName();
            }
            community = communityCommunityName;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, community);
        }
    }
}
