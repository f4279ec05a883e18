/*
 * Shows the current user's community name in one TextView. A view model set through setVariable
 * exposes a user LiveData. executeBindings walks from the user value to its current community and
 * then to the community name. On that walk it re-registers an observer on the LiveData, so later
 * value changes reach onFieldChange. Every change is recorded as a bit in mDirtyFlags, and
 * executeBindings takes and clears those bits under the object lock before it touches any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class CommunityNameBinding extends SingleValueBinding {

    /**
     * Holds views that have an id but no binding expression. mapBindings puts each matched view at
     * the array index given here, so index 2 becomes the view passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView108, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final TextView communityNameView;
    public long mDirtyFlags = -1L;

    public CommunityNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three slots: the root at 0, the name view at 1 and the id-only view
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommunityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, which is the single
        // LiveData slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.communityNameView = (TextView) bindings[1];
        this.communityNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveDataValueCommunityNameLiveDataValueUserCurrentCommunityCommunityName = null;
        app.complaint.RepairOrderViewModel data = mData;
        com.dratavia.dolphin.ui.user.model.User liveDataValue = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.ui.user.model.User> liveData = null;
        com.dratavia.dolphin.ui.user.model.CommunityBean liveDataValueUserCurrentCommunity = null;

        // Bit 0x1 is set when the observed user value changes, 0x2 when the view model is replaced
        // and 0x4 by invalidateAll. Any of them recomputes the name.
        if ((dirtyFlags & 0x7L) != 0) {


            if (data != null) {
                // read data.user
                liveData = data.getUser();
            }
            // Points observer slot 0 at the current LiveData, so swapping the view model stops
            // tracking the old one. A null LiveData leaves the slot with nothing to observe.
            updateLiveDataRegistration(0, liveData);


            if (liveData != null) {
                // read data.user.getValue()
                liveDataValue = liveData.getValue();
            }


            if (liveDataValue != null) {
                // read data.user.getValue().currentCommunity
                liveDataValueUserCurrentCommunity = liveDataValue.getCurrentCommunity();
            }


            // A null at any link of the chain leaves the name null, and the view then receives
            // null text.
            if (liveDataValueUserCurrentCommunity != null) {
                // read data.user.getValue().currentCommunity.communityName
                liveDataValueCommunityNameLiveDataValueUserCurrentCommunityCommunityName = liveDataValueUserCurrentCommunity.getCommunityName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityNameView, liveDataValueCommunityNameLiveDataValueUserCurrentCommunityCommunityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setVariable and executeBindings use, so bits
        // set on another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the data variable
        if (31 == variableId) {
            this.mData = (app.complaint.RepairOrderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other slot reports no change.
                return onChangeDataUser((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.user.model.User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataUser(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.user.model.User> DataUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the LiveData value. Returning true makes the framework
            // schedule a rebind, with bit 0x1 set.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
