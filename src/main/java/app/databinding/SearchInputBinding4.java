/*
 * Concrete two-way binding between the search EditText and a CarSearchViewModel's keyword
 * MutableLiveData. executeBindings copies the LiveData value into inputText and observes the
 * LiveData as local field 0, so its later changes come back through onFieldChange as dirty bit
 * 0x1; typed text flows the other way through the inverse listener. setValue, LiveData changes and
 * invalidateAll only mark bits in mDirtyFlags under the instance lock and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parking.CarSearchViewModel;
import com.dratavia.dolphin.rg.R;

public class SearchInputBinding4 extends InputFieldBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places views with these ids at the given indexes of a five-slot array; slots
        // 0 and 1 are filled from the layout's binding tags instead.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.view71, 3);
        sViewsWithIds.put(R.id.iv_clean, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and pushes the text into value.keyWordLiveData; if
        // value or its LiveData is null, the typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of value.keyWordLiveData
            //         is value.keyWordLiveData.setValue((java.lang.String) callbackArg_0)
            // is inputText.getText()
            java.lang.String valueKeyWordLiveDataJavaLangObjectNullInputTextGetText = null;
            // inputText.getText()
            valueKeyWordLiveDataJavaLangObjectNullInputTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // value
            CarSearchViewModel value = SearchInputBinding4.this.value;
            // value.keyWordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> valueKeyWordLiveData = null;
            // value != null
            boolean valueJavaLangObjectNull = false;
            // value.keyWordLiveData != null
            boolean valueKeyWordLiveDataJavaLangObjectNull = false;



            valueJavaLangObjectNull = (value) != (null);
            if (valueJavaLangObjectNull) {




                valueKeyWordLiveData = value.getKeyWordLiveData();

                valueKeyWordLiveDataJavaLangObjectNull = (valueKeyWordLiveData) != (null);
                if (valueKeyWordLiveDataJavaLangObjectNull) {




                    valueKeyWordLiveData.setValue(((java.lang.String) (valueKeyWordLiveDataJavaLangObjectNullInputTextGetText)));
                }
            }
        }
    };

    // dirty flag: 0x1 keyword live data, 0x2 value, 0x4 listeners
    public  long mDirtyFlags = -1L;

    public SearchInputBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchInputBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers a single observed field, the keyword LiveData, tracked under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone gives a full pass, since executeBindings applies the text
                // under mask 0x7 and attaches the text watcher under 0x4.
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
        if (31 == variableId) {
            setValue((CarSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable CarSearchViewModel Value) {
        this.value = Value;
        synchronized(this) {
            // Example: with flags at 0, setValue leaves 0x2; the next pass clears the 0x7 check,
            // re-reads and re-registers the LiveData and sets the text, while the 0x4 check fails
            // so the watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeValueKeyWordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ValueKeyWordLiveData, int fieldId) {
        // field id 0 means the whole object changed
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
            // Copy and clear under the lock, so changes that arrive during the pass set fresh bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> valueKeyWordLiveData = null;
        java.lang.String valueKeyWordLiveDataJavaLangObjectNull = null;
        CarSearchViewModel value = this.value;

        if ((dirtyFlags & 0x7L) != 0) {



                if (value != null) {
                    // read value.keyWordLiveData
                    valueKeyWordLiveData = value.getKeyWordLiveData();
                }
            // Called even with null, so a previous LiveData stops being observed once value is
            // cleared or replaced.
            updateLiveDataRegistration(0, valueKeyWordLiveData);


            if (valueKeyWordLiveData != null) {
                // read value.keyWordLiveData.getValue()
                valueKeyWordLiveDataJavaLangObjectNull = valueKeyWordLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text is unchanged, so text just written back
            // by the inverse listener does not bounce back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, valueKeyWordLiveDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the invalidateAll pass, so the inverse listener is installed once
            // rather than on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValueKeyWordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
