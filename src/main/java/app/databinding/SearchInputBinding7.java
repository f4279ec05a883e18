/*
 * Two-way binds a text field to the model's replyText LiveData. executeBindings reads
 * model.getReplyText(), registers it as observed field 0 and writes its value into inputText. When
 * that LiveData emits, onFieldChange sets bit 0x1 and the next pass refreshes the text. In the
 * other direction, the watcher installed on a full rebind calls inputListener, which writes the
 * field's text back into replyText. A new model, a new value and a full rebind all fall under the
 * mask 0xd, so each of them leads to a refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.deal.OrderDetailViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

public class SearchInputBinding7 extends EditTextItemBinding  {

    /**
     * Slots 2 and 3 are id-only views; this table lets mapBindings fill them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView268, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: model.replyText changed, 0x4: model changed, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public SearchInputBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchInputBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to track one observable field, the replyText registered at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.inputText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Sets 0x8 so the first pass both reads the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (15 == variableId) {
            // the order is not used by this layout, only its type is checked
            OrderDetail order = (OrderDetail) variable;
        }
        else if (31 == variableId) {
            // A new model sets 0x4, which lies inside the 0xd mask, so the next pass reads
            // replyText from it and moves the observation over.
            this.mModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Only local field 0 exists, and index 0 is only ever registered with the replyText
        // LiveData, so the cast matches.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReplyTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReplyTextValue(MutableLiveData<java.lang.String> ModelReplyTextValue, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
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
        // localize variables for thread safety
        // model.replyText
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReplyText = null;
        // model.replyText.getValue()
        java.lang.String modelReplyTextGetValue = null;
        // model
        app.deal.OrderDetailViewModel model = this.mModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new value, a new model or a full rebind. With a null model,
        // null is registered at index 0, which drops any earlier observation, and the text is set
        // to null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.replyText
                    modelReplyText = model.getReplyText();
                }
                updateLiveDataRegistration(0, modelReplyText);

                if (modelReplyText != null) {
                    // read model.replyText.getValue()
                    modelReplyTextGetValue = modelReplyText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This adapter compares with the current text and skips unchanged content, so a value
            // that came from the field itself does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, modelReplyTextGetValue);
        }
        // The watcher is attached only on a full rebind and stays on inputText across later
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
    }
    // writes the edited text back to model.replyText
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit and reads mModel at that moment. If the model or its replyText is
        // null, the edit is not stored. Otherwise setValue stores it; setValue must run on the
        // main thread, where text watchers run, and the resulting change sets 0x1 so a pass
        // follows that finds the text already equal.
        @Override
        public void onChange() {
            // Inverse of model.replyText.getValue()
            java.lang.String modelReplyTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.replyText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelReplyText = null;
            // model.replyText != null
            boolean modelReplyTextJavaLangObjectNull = false;
            // model
            app.deal.OrderDetailViewModel model = SearchInputBinding7.this.mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelReplyText = model.getReplyText();

                modelReplyTextJavaLangObjectNull = (modelReplyText) != (null);
                if (modelReplyTextJavaLangObjectNull) {
                    modelReplyText.setValue(((java.lang.String) (modelReplyTextGetValue)));
                }
            }
        }
    };
}
