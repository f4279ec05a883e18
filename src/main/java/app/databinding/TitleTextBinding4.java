/*
 * Shows a LiveData<String> from a RepairOrderViewModel in a TextView and keeps the text current.
 * setVariable stores the view model and raises bit 0x2. executeBindings reads getAddress_(),
 * registers that LiveData in observed slot 0 and writes its current value. When the LiveData
 * changes, onFieldChange routes to onChangeVoAddressText, which raises bit 0x1 so the next pass
 * rewrites the text. invalidateAll raises bit 0x4, and all three bits are tested through the mask
 * 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.dratavia.dolphin.rg.R;

import app.complaint.RepairOrderViewModel;

public class TitleTextBinding4 extends ViewStateBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    
    static {
        // Only textView55 needs an id lookup; it lands in slot 2, the TextView handed to
        // ViewStateBinding, while slots 0 and 1 (the root and textView) are filled without an id
        // entry.
        viewIds.put(R.id.textView55, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * -1 sets every bit until invalidateAll replaces it with 4 in the constructor.
     */
    public long dirtyFlags = -1;

    public TitleTextBinding4(@Nullable DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, mapBindings(component, rootView, 3, null, viewIds));
    }

    private TitleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 watches viewState.getAddress_().
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Slot 1 is the TextView that executeBindings writes; clearing its tag removes the
        // layout's marker.
        textView = (android.widget.TextView) bindings[1];
        textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit. The three bits are 0x1 for the LiveData changing,
            // 0x2 for the view model being replaced and 0x4 for invalidation.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {


        long dirtyFlagsFinal = 0L;
        synchronized(this) {
            dirtyFlagsFinal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The view model is read into a local, and its LiveData and that LiveData's value are
        // looked up fresh on every dirty pass.
        RepairOrderViewModel vo = this.mViewState;
        LiveData<String> voAddressText = null;
        String voAddressTextGetValue = null;

        if ((dirtyFlagsFinal & 0x7L) != 0) {

            if (vo != null) {
                // A null view model leaves voAddressText null.
                voAddressText = vo.getAddress_();
            }
            // Called even with null, so the slot 0 registration always matches the current view
            // model's LiveData. A lifecycle owner must be set on the binding for LiveData updates
            // to arrive.
            updateLiveDataRegistration(0, voAddressText);


            // getValue returns null until the LiveData has been given a value, so the text may be
            // written as null.
            if (voAddressText != null) {
                voAddressTextGetValue = voAddressText.getValue();
            }
        }
        if ((dirtyFlagsFinal & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, voAddressTextGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings; no other slot exists.
            case 0 :
                return onChangeVoAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> VoAddressText, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 31 is this layout's id for the viewState variable; other ids return false.
            if (31 == variableId) {
                this.mViewState = (RepairOrderViewModel) variable;
                synchronized(this) {
                    // Bit 0x2 on its own passes the 0x7 mask, so the next executeBindings looks up
                    // and registers the new view model's LiveData.
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(31);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
