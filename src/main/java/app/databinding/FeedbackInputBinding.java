/*
 * Binds a CloseViewModel's inputText to a feedback form: an EditText edits the text in both
 * directions, a counter label shows its length with a colour chosen from that length and 100, and
 * the submit button is enabled only for non-empty text. Typing flows through
 * inverseBindingListener into model.inputText; the LiveData change sets dirty bit 0x1, and
 * executeBindings rereads the value and refreshes every dependent view. Clicking submit reaches
 * onItemClick, which launches a CloseOrderAction coroutine on the model's viewModelScope. Bits 0x2
 * and 0x4 mark a new model and a full rebind.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.luck.picture.lib.R;

import app.common.util.CommonUtils;
import app.deal.CloseOrderAction;
import app.deal.CloseViewModel;
import app.util.ColorUtil;
import app.util.CoroutineUtils;

public class FeedbackInputBinding extends SearchBarBinding4 implements PositionClickListener.ItemClickListener {

    /**
     * Views with ids but no binding expressions: the toolbar at slot 4, taken from another
     * package's R class, and textView142 at slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView142, 5);
    }
    // writes the edited text back into model.inputText
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FeedbackInputBinding.this.searchInput);
            CloseViewModel model = FeedbackInputBinding.this.model;
            if (model != null) {
                MutableLiveData<String> inputText = model.getInputText();
                if (inputText != null) {
                    inputText.setValue(textString);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback105;
    // runtime variable
    public long mDirtyFlags = -1L;

    public FeedbackInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeedbackInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new app.listener.PositionClickListener(this, 1);
        // Must run last so the first pass, with bit 0x4, both binds the text and attaches the
        // listener and text watcher.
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
            if (31 == variableId) {
                setModel((CloseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CloseViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so a new model rereads inputText and refreshes every
            // view, but the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * The model is read once into a local, so the null check and the launch act on the same
     * instance even if setModel runs in between.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        CloseViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model does nothing. Otherwise the submit runs in the model's
        // viewModelScope, with the fallback handler, whose errors reach loginResult, the screen's messages.
        if (modelJavaLangObjectNull) {
            // submit the input on the model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), (model.createFallbackHandler()).plus(model.scope), null, new CloseOrderAction(model, null), 2, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.inputText, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputText, int fieldId) {
        // Any other fieldId is ignored; returning true for 0 makes the caller schedule a rebind.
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
        java.lang.String modelInputTextGetValue = null;
        CloseViewModel model = this.model;
        int modelInputTextJavaLangStringLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputText = null;
        java.lang.String modelInputTextCountText = null;
        boolean modelInputTextJavaLangObjectNull = false;
        int modelInputTextColor = 0;
        boolean modelInputTextNotEmpty = false;

        // Taking and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.inputText
                    modelInputText = model.getInputText();
                }
                // Moves the slot 0 observer to the current model's inputText, or clears it when
                // there is none.
                updateLiveDataRegistration(0, modelInputText);


                if (modelInputText != null) {
                    // read model.inputText.getValue()
                    modelInputTextGetValue = modelInputText.getValue();
                }

                // read model.inputText.getValue() != null
                modelInputTextJavaLangObjectNull = (modelInputTextGetValue) != (null);

                    // Bits 0x10 and 0x8 are set only on the local copy and never reach
                    // mDirtyFlags; they record whether the value is non-null and decide whether
                    // the non-empty test below runs.
                    if(modelInputTextJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }


                if (modelInputTextGetValue != null) {
                    // read model.inputText.getValue().length()
                    modelInputTextJavaLangStringLength = modelInputTextGetValue.length();
                }

                // the current length followed by the size limit text
                modelInputTextCountText = CommonUtils.appendString(this.titleText, com.dratavia.dolphin.rg.R.string.feedback_full_text_size, new java.lang.StringBuilder().append(modelInputTextJavaLangStringLength));
                // With a null value the length stays 0, so the counter text and colour are
                // computed for 0 characters.
                modelInputTextColor = ContextCompat.getColor(getRoot().getContext(), ColorUtil.getStateColor(modelInputTextJavaLangStringLength, 100));
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read (model.inputText.getValue().length()) > (0)
                modelInputTextNotEmpty = (modelInputTextJavaLangStringLength) > (0);
        }
        // Forces false when nothing needed binding or the text is null, so "abc" (length 3 > 0)
        // enables submit while null or empty text disables it.
        if ((dirtyFlags & 0x7L) == 0 || !modelInputTextJavaLangObjectNull) {
                modelInputTextNotEmpty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(modelInputTextNotEmpty);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the echo of the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, modelInputTextGetValue);
            TextViewBindingAdapter.setText(this.titleText, modelInputTextCountText);
            this.titleText.setTextColor(modelInputTextColor);
        }
        // The listener and the text watcher are fixed objects, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback105);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
        }
    }
}
