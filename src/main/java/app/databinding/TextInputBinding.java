/*
 * Two-way binds the deviceName MutableLiveData of a RepairOrderViewModel to nameText.
 * executeBindings registers that LiveData as observed field 0, so its changes reach onFieldChange,
 * which sets bit 0x1 and asks for a rebind. Edits made in the text view travel back through
 * inputListener, which a full bind attaches once and which writes the current text into the
 * LiveData. The bits are 0x1 for the deviceName value, 0x2 for data and 0x4 for invalidate-all.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;

public class TextInputBinding extends ItemTextPairBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The second text view has no expressions, so it reaches slot 2 through this map.
        sViewsWithIds.put(R.id.textView270, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, giving the single observed slot that holds the deviceName
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask and also triggers the one-time text watcher setup
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 31 is the data variable; setting it marks 0x2, so the next bind re-reads deviceName
        // and re-registers it.
        if (31 == variableId) {
            this.data = (RepairOrderViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDeviceName = null;
        java.lang.String dataDeviceNameGetValue = null;
        RepairOrderViewModel data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.deviceName
                    dataDeviceName = data.getDeviceName();
                }
                // Swaps the object observed in slot 0 to the current LiveData, or to nothing when
                // data or deviceName is null, so replacing the view model moves the observation to
                // the new LiveData.
                updateLiveDataRegistration(0, dataDeviceName);


                // The LiveData may hold no value yet, in which case nameText is given null.
                if (dataDeviceName != null) {
                    // read data.deviceName.getValue()
                    dataDeviceNameGetValue = dataDeviceName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataDeviceNameGetValue);
        }
        // The watcher is attached only on a full bind, so one listener stays in place across later
        // rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse binding listener is supplied; the three text callbacks are null,
            // and edits reach the model only through inputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDeviceName, int fieldId) {
        // A field id of 0 means the whole observed object changed; marking 0x1 and returning true
        // makes the framework schedule a rebind that re-reads the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when nameText's text changes and pushes that text into data.deviceName, the reverse
     * direction of the binding in executeBindings.
     */
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.deviceName.getValue()
            //         is data.deviceName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            RepairOrderViewModel data = TextInputBinding.this.data;


            dataJavaLangObjectNull = (data) != (null);
            // With a null data or a null deviceName LiveData, the edit stays only in the view and
            // the model is not updated.
            if (dataJavaLangObjectNull) {




                // read data.deviceName != null
                boolean dataDeviceNameJavaLangObjectNull = (data.getDeviceName()) != (null);
                if (dataDeviceNameJavaLangObjectNull) {


                    // setValue notifies the LiveData registered in slot 0, so a rebind follows
                    // that writes the same string back into nameText.
                    data.getDeviceName().setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
