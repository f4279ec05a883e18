/*
 * Binds a feedback form to a FeedbackViewModel held in detail. The agreed flag drives two
 * checkable views as opposites. The content text drives the input, a length counter and its
 * colour, and whether the submit button is enabled. Setting detail, or a change in either
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the bits
 * under the lock and updates only the affected views. Typing flows back through
 * nameInputandroidTextAttrChanged into detail.content. The three click listeners built in the
 * constructor share onItemClick, which tells them apart by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.util.CommonUtils;
import app.deal.CloseOrderRequestAction;
import app.deal.FeedbackViewModel;
import app.listener.PositionClickListener;
import app.util.ColorUtil;
import app.util.CoroutineUtils;

import com.luck.picture.lib.R;

public class FeedbackBinding extends EditFormBinding2 implements PositionClickListener.ItemClickListener {
    /**
     * Fills slots 6 to 10 for views that have ids but no expressions. There are no included
     * layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set on nameInput by a full rebind, and copies its text into detail.content. It skips the
     * write while detail or its content LiveData is null. The change then rebinds nameInput, which
     * keeps the same text, plus the counter and the button.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.content.getValue()
            String detailContentGetValue = TextViewBindingAdapter.getTextString(nameInput);
            FeedbackViewModel DetailContentValue = detail;
            if ((DetailContentValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<String> androidxLifecycleMutableLiveDataStringDetailContent = DetailContentValue.getContent();
                if ((androidxLifecycleMutableLiveDataStringDetailContent != null)) {
                    // Set value of " detail.content".
                    androidxLifecycleMutableLiveDataStringDetailContent.setValue(((String) (detailContentGetValue)));
                }
            }
        }
    };
    // Dirty bits: 0x1 detail.agreed, 0x2 detail.content, 0x4 detail, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Checked when agreed is false or null, so it always shows the opposite of agreeCheck.
     */
    @NonNull
    public final CheckedTextView checkedText;
    /**
     * Source id 3, attached to cancelButton, runs the submit branch of onItemClick.
     */
    @Nullable
    public final View.OnClickListener mSubmitListener;
    /**
     * Source id 1, attached to agreeCheck, sets agreed to true.
     */
    @Nullable
    public final View.OnClickListener mAgreeListener;
    /**
     * Source id 2, attached to checkedText, sets agreed to false.
     */
    @Nullable
    public final View.OnClickListener mDisagreeListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view49, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view68, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView88, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view51, 10);
    }

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of binding slots that mapBindings fills from root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is agreed and 1 is content, as used in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (CheckedTextView) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (Toolbar) bindings[6]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[8]
        );
        this.cancelButton.setTag(null);
        this.agreeCheck.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkedText = (CheckedTextView) bindings[2];
        this.checkedText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Each id selects one case in onItemClick's switch.
        mSubmitListener = new PositionClickListener(this, 3);
        mAgreeListener = new PositionClickListener(this, 1);
        mDisagreeListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setDetail((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable FeedbackViewModel Detail) {
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailAgreed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDetailContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailAgreed(MutableLiveData<Boolean> DetailAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailContent(MutableLiveData<String> DetailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a change made during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailAgreedDetailAgreedGetValue = false;
        boolean detailAgreedDetailAgreedGetValue1 = false;
        String detailContentGetValue = null;
        String contentSizeText = null;
        boolean detailContentGetValueLengthGreaterTh0 = false;
        int contentSizeColor = 0;
        FeedbackViewModel detail = this.detail;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is agreed, detail or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> detailAgreed = null;
                if (detail != null) {
                    // read detail.agreed
                    detailAgreed = detail.getAgreed();
                }
                updateLiveDataRegistration(0, detailAgreed);

                Boolean detailAgreedValue = null;
                if (detailAgreed != null) {
                    // read detail.agreed.getValue()
                    detailAgreedValue = detailAgreed.getValue();
                }

                // Null or false agreed gives false here and true on the next line. True agreed
                // gives true here and false on the next line.
                detailAgreedDetailAgreedGetValue = ViewDataBinding.safeUnbox(detailAgreedValue);

                // read !(detail.agreed.getValue() != null ? detail.agreed.getValue() : false)
                detailAgreedDetailAgreedGetValue1 = !(detailAgreedValue != null ? detailAgreedValue.booleanValue() : false);
            }
            // Mask 0xe is content, detail or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> detailContent = null;
                if (detail != null) {
                    // read detail.content
                    detailContent = detail.getContent();
                }
                updateLiveDataRegistration(1, detailContent);

                if (detailContent != null) {
                    // read detail.content.getValue()
                    detailContentGetValue = detailContent.getValue();
                }

                // Null content is treated as length 0, so the counter starts from 0 and the button
                // stays disabled.
                int detailContentGetValueLength = 0;
                if ((detailContentGetValue) != null) {
                    // read detail.content.getValue().length()
                    detailContentGetValueLength = detailContentGetValue.length();
                }

                // length followed by the feedback_full_text_size text
                StringBuilder builder = new StringBuilder().append(detailContentGetValueLength);
                // The number and the feedback_full_text_size string are combined by CommonUtils,
                // which takes titleText as the view to resolve against.
                contentSizeText = CommonUtils.appendViewString(this.titleText, com.dratavia.dolphin.rg.R.string.feedback_full_text_size, builder);

                // The colour resource is picked by ColorUtil from the length and 100. It is then
                // resolved to a colour int with the root view's context.
                int contentSizeColorRes = ColorUtil.getStateColor(detailContentGetValueLength, 100);
                // Submit is allowed only with at least one character. For example, "" gives false
                // and "ok" gives true.
                detailContentGetValueLengthGreaterTh0 = detailContentGetValueLength > 0;
                contentSizeColor = ContextCompat.getColor(getRoot().getContext(), contentSizeColorRes);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.cancelButton.setEnabled(detailContentGetValueLengthGreaterTh0);
            TextViewBindingAdapter.setText(this.nameInput, detailContentGetValue);
            TextViewBindingAdapter.setText(this.titleText, contentSizeText);
            this.titleText.setTextColor(contentSizeColor);
        }
        // Click listeners and the text watcher are installed only on a full rebind, and each
        // replaces what was there before.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mSubmitListener);
            this.agreeCheck.setOnClickListener(mAgreeListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            this.checkedText.setOnClickListener(mDisagreeListener);
        }
        // Both views are updated in the same pass, so they are never left in the same checked
        // state after a bind.
        if ((dirtyFlags & 0xdL) != 0) {
            this.agreeCheck.setChecked(detailAgreedDetailAgreedGetValue);
            this.checkedText.setChecked(detailAgreedDetailAgreedGetValue1);
        }
    }

    /**
     * With no view model set, every case does nothing. Cases 1 and 2 write agreed, whose observer
     * then rebinds both checkable views through bit 0x1.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // detail
        FeedbackViewModel detail = this.detail;
        // detail.agreed.setValue(true)
        boolean detailAgreedSetValueTrue = false;
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // detail.agreed.setValue(false)
        boolean detailAgreedSetValueFalse = false;

        switch (sourceId) {
            case 1: {
                // detail.agreed.setValue(true)
                detailAgreedSetValueTrue = true;
                // detail != null
                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    // detail.agreed
                    detail.getAgreed().setValue(detailAgreedSetValueTrue);
                }
                break;
            }
            case 2: {
                // detail.agreed.setValue(false)
                detailAgreedSetValueFalse = false;
                // detail != null
                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    // detail.agreed
                    detail.getAgreed().setValue(detailAgreedSetValueFalse);
                }
                break;
            }
            // This path does not test the content length itself. It relies on executeBindings
            // keeping the button disabled while the content is empty.
            case 3: {
                // detail != null
                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {
                    // Launches CloseOrderRequestAction in the view model's scope, with the
                    // fallback handler, whose errors reach loginResult, the screen's messages.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(detail), (detail.createFallbackHandler()).plus(detail.scope), null, new CloseOrderRequestAction(detail, null), 2, null);
                }
                break;
            }
        }
    }
}
