/*
 * Two-way binds an EditText to the address LiveData held by a RepairOrderViewModel. When the model
 * is set, executeBindings registers the LiveData in observer slot 0, reads its value and writes it
 * to the field. A change to that LiveData comes back through onFieldChange as bit 0x1. The first
 * bind attaches inputListener, which copies typed text back into the same LiveData. The 0x7 mask
 * means that a new model, a new value or a full invalidate all rewrite the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;

public class SearchInputBinding6 extends InputBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView55 has no expression but takes slot 2 so it can be passed to the base class.
        sViewsWithIds.put(R.id.textView55, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchInputBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local field 0, for the address LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 31 is accepted. It replaces the model and sets bit 0x2, which forces the
        // LiveData to be looked up and registered again.
        if (31 == variableId) {
            this.inputModel = (app.complaint.RepairOrderViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the LiveData registered by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeInputModelAddressText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputModelAddressText(MutableLiveData<java.lang.String> InputModelAddressText, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true lets the data binding base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> inputModelAddressText = null;
        app.complaint.RepairOrderViewModel inputModel = this.inputModel;
        java.lang.String inputModelAddressTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (inputModel != null) {
                        // read inputModel.getAddress_()
                        inputModelAddressText = inputModel.getAddress_();
                    }
                    // This runs before the value is read, so later updates reach onFieldChange.
                    // Passing null, when there is no model, drops the previous registration.
                    updateLiveDataRegistration(0, inputModelAddressText);


                if (inputModelAddressText != null) {
                    // read inputModel.getAddress_().value
                    inputModelAddressTextGetValue = inputModelAddressText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the text written back by inputListener from being set again and moving the
            // cursor.
            TextViewBindingAdapter.setText(this.editText, inputModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the watcher is attached on the full bind
            // and not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputListener);
        }
    }
    // writes edited text back into inputModel.getAddress_()
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text each time the watcher reports an edit.
            java.lang.String textString = TextViewBindingAdapter.getTextString(editText);
            app.complaint.RepairOrderViewModel inputModel = SearchInputBinding6.this.inputModel;
            // The edit is dropped when there is no model or it returns no LiveData. Otherwise
            // setValue is called on the LiveData.
            if (inputModel != null) {
                MutableLiveData<java.lang.String> inputModelAddressText = inputModel.getAddress_();
                if (inputModelAddressText != null) {
                    inputModelAddressText.setValue(textString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputModel.getAddress_()
        flag 1 (0x2L): inputModel
        flag 2 (0x4L): null
    flag mapping end*/
}
