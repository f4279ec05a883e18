/*
 * Drives a phone-binding form: a phone field, a four-digit code field, a clear icon, a send-code
 * text that shows a countdown, and a submit button, all backed by LiveData on a FormModel. Edits
 * in the two fields flow back into the model through the inverse listeners. Model changes arrive
 * through onFieldChange, which sets one dirty bit per LiveData, and setBindingItem sets another.
 * executeBindings copies the bits, re-reads only the LiveData those bits touch, derives extra bits
 * for a valid code and a complete phone, and updates just the views whose masks match. Clicks go
 * through PositionClickListener into onItemClick, which clears the phone or starts a coroutine in
 * the model's viewModelScope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.luck.picture.lib.R;

import app.account.BindPhoneCoroutine;
import app.account.FormModel;
import app.account.SendCodeCoroutine;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.util.DisplayFormatUtils;

public class BindPhoneBinding extends EditFormBinding implements PositionClickListener.ItemClickListener {

    /**
     * Slots 7 to 13 are views found by id; the lower slots hold the tagged views passed to the
     * super constructor and kept in fields.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.toolbar, 7);
        viewIdIndexes.put(com.dratavia.dolphin.rg.R.id.cl_current_phone, 8);
        viewIdIndexes.put(com.dratavia.dolphin.rg.R.id.cl_phone_number, 9);
        viewIdIndexes.put(com.dratavia.dolphin.rg.R.id.textView83, 10);
        viewIdIndexes.put(androidx.media.R.id.line1, 11);
        viewIdIndexes.put(com.dratavia.dolphin.rg.R.id.cl_code, 12);
        viewIdIndexes.put(com.dratavia.dolphin.rg.R.id.textView84, 13);
    }

    /**
     * Two-way path for the code field (firstInput): its text goes into the model's code LiveData,
     * whose observer then fires onFieldChange with local id 1 and schedules a rebind. With no
     * model set, the edit is dropped.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeString = TextViewBindingAdapter.getTextString(firstInput);
            FormModel formModel = bindingItem;
            boolean formModelNotNull = formModel != null;
            if (formModelNotNull) {
                MutableLiveData<String> code = formModel.getCode();
                if (code != null)
                    code.setValue(codeString);
            }
        }
    };

    /**
     * The same path for the phone field (secondInput) into the phone LiveData, observed under
     * local id 0.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneString = TextViewBindingAdapter.getTextString(secondInput);
            FormModel formModel = bindingItem;
            boolean formModelNotNull = formModel != null;
            if (formModelNotNull) {
                MutableLiveData<String> phone = formModel.getPhone();
                if (phone != null)
                    phone.setValue(phoneString);
            }
        }
    };

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView clearIcon;

    @Nullable
    public final View.OnClickListener sendCodeListener;

    @Nullable
    public final View.OnClickListener submitListener;

    @Nullable
    public final View.OnClickListener clearListener;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 stand for the phone, code, label and countdown LiveData, 0x10 for
     * a new model and 0x20 for a full rebind. 0x40/0x80 (code invalid/valid) and 0x100/0x200
     * (phone incomplete/complete) are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexes));
    }

    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (View) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (Toolbar) bindings[7]
                , (TextView) bindings[5]
        );
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[3];
        this.clearIcon.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.setRootTag(root);

        // Positions 2, 3 and 1 are the cases onItemClick switches on: send code, submit and clear
        // phone.
        sendCodeListener = new PositionClickListener(this, 2);

        submitListener = new PositionClickListener(this, 3);

        clearListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask tested in executeBindings includes it, so a full
            // rebind updates every view. It is also the only bit that attaches the click listeners
            // and text watchers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id returns false.
        if (32 == variableId) {
            setBindingItem((FormModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBindingItem(@Nullable FormModel item) {
        this.bindingItem = item;
        synchronized (this) {
            // Bit 0x10 is in every mask as well, so a new model re-reads and re-registers all four
            // LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id was bound to one LiveData by updateLiveDataRegistration in
        // executeBindings, so the switch maps it back to that LiveData's dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangePhoneString((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCodeString((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLabel((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCountdown((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePhoneString(MutableLiveData<String> phone, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true asks for a
        // rebind, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeCodeString(MutableLiveData<String> code, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeLabel(MutableLiveData<String> label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onChangeCountdown(MutableLiveData<Integer> countdown, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormModel bindingItem = this.bindingItem;
        String phoneString = null;
        MutableLiveData<String> phone = null;
        String codeString = null;
        MutableLiveData<String> code = null;
        MutableLiveData<String> sendCodeLabel = null;
        MutableLiveData<Integer> countDown = null;
        String sendCodeString = null;

        String label = null;
        boolean phoneNotEmpty = false;
        Integer countDownInt = null;
        int phoneLength = 0;
        boolean phoneComplete = false;
        boolean validCode = false;
        boolean enableSendCode = false;

        // Mask 0x3f is any of the six outside bits; a pass with none of them set leaves all
        // derived values at their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x39 covers phone, countdown, model and full rebind: the inputs of the
            // send-code enabled state. A countdown change (0x8) also re-reads the phone here,
            // because enabling needs phoneComplete.
            if ((dirtyFlags & 0x39L) != 0) {
                if (bindingItem != null) {
                    phone = bindingItem.getPhone();
                }
                // Registers or replaces the observer for local id 0; a null LiveData drops the
                // earlier one, so a previous model's phone stops triggering rebinds.
                updateLiveDataRegistration(0, phone);
                if (phone != null) {
                    phoneString = phone.getValue();
                }

                if (phoneString != null) {
                    phoneLength = phoneString.length();
                }

                // This is true only when the phone's own bits are dirty. The clear icon is updated
                // only under that same 0x31 mask, so the false left by a countdown-only pass never
                // reaches the view.
                phoneNotEmpty = (dirtyFlags & 0x31L) != 0 && (phoneLength != 0);
                // a complete phone number has 11 digits
                phoneComplete = phoneLength == 11;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (phoneComplete) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

            }

            // Mask 0x33 covers phone, code, model and full rebind: the inputs of the submit
            // button.
            if ((dirtyFlags & 0x33L) != 0) {
                if (bindingItem != null) {
                    code = bindingItem.getCode();
                }

                updateLiveDataRegistration(1, code);
                if (code != null) {
                    codeString = code.getValue();
                }
                int codeLength = codeString != null ? codeString.length() : 0;
                // For example, "1234" sets 0x80, while "123" or a null code sets 0x40.
                validCode = codeLength == 4;
                if ((dirtyFlags & 0x33L) != 0) {
                    if (validCode) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (bindingItem != null) {
                    sendCodeLabel = bindingItem.getLabel();
                }
                updateLiveDataRegistration(2, sendCodeLabel);
                if (sendCodeLabel != null) {
                    label = sendCodeLabel.getValue();
                }
            }
            // Mask 0x38 covers countdown, model and full rebind; safeUnbox turns a null countdown
            // into 0.
            if ((dirtyFlags & 0x38L) != 0) {

                if (bindingItem != null) {
                    countDown = bindingItem.getCountdown();
                }
                updateLiveDataRegistration(3, countDown);
                if (countDown != null) {
                    countDownInt = countDown.getValue();
                }
                sendCodeString = DisplayFormatUtils.getSendCodeText(safeUnbox(countDownInt));
            }
        }


        // With a valid code the phone is read again, because a code-only change (copy 0x2) skips
        // the 0x39 block and would leave phoneComplete false. Example: with an 11-digit phone
        // stored and the code typed to "1234", this block sets phoneComplete true and submit
        // becomes enabled.
        if ((dirtyFlags & 0x80L) != 0) {

            if (bindingItem != null) {
                phone = bindingItem.getPhone();
            }
            updateLiveDataRegistration(0, phone);
            if (phone != null) {
                phoneString = phone.getValue();
            }

            // If the phone LiveData yields null, phoneLength from the earlier block is used, which
            // is 0 when that block did not run, so the result is false.
            phoneComplete = (phoneString != null ? phoneString.length() : phoneLength) == 11;
            // In the code-only case 0x39 is clear, so 0x200 is not set here and the send-code
            // enabled state is left as it was.
            if ((dirtyFlags & 0x39L) != 0) {
                if (phoneComplete) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Submit is enabled only for a 4-digit code together with an 11-digit phone, and only
        // computed while the submit mask 0x33 is dirty.
        boolean enableSubmit = ((dirtyFlags & 0x33L) != 0 && validCode) ? phoneComplete : false;
        boolean countdownIdle;
        // The countdown is read only when the phone is complete. With 11 digits and a countdown of
        // 60 the send-code text is enabled, with 59 it is disabled, and with a 10-digit phone it
        // stays disabled whatever the countdown; a null countdown unboxes to 0, which also
        // disables it.
        if ((dirtyFlags & 0x200L) != 0) {
            if (bindingItem != null) {
                countDown = bindingItem.getCountdown();
            }
            updateLiveDataRegistration(3, countDown);
            if (countDown != null) {
                countDownInt = countDown.getValue();
            }
            // 60 means no countdown is running
            countdownIdle = safeUnbox(countDownInt) == 60;
        } else {
            countdownIdle = false;
        }
        if ((dirtyFlags & 0x39L) != 0 && phoneComplete) {
            enableSendCode = countdownIdle;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.submitButton.setEnabled(enableSubmit);
        }

        // Listeners and text watchers are attached only on a full rebind, so they are set once
        // after construction or invalidateAll rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.codeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.phoneChangeListener);
            this.clearIcon.setOnClickListener(this.clearListener);
            this.hintView.setOnClickListener(this.sendCodeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches, so writing back the
            // value the inverse listener just stored does not reset the field being typed in.
            TextViewBindingAdapter.setText(this.firstInput, codeString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, phoneString);
            // The clear icon is visible only while the phone has at least one character.
            BindingAdapters.setVisibleGone(this.clearIcon, phoneNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.hintView.setEnabled(enableSendCode);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, sendCodeString);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The positions are those given to the three PositionClickListener instances in the
        // constructor.
        switch (position) {
            case 1: {
                FormModel bindingItem1 = this.bindingItem;
                if ((bindingItem1 != null)) {
                    // Setting an empty string fires the phone observer, so the next pass empties
                    // the phone field, hides the clear icon and disables both the send-code text
                    // and submit.
                    bindingItem1.getPhone().setValue("");
                }
                break;
            }
            case 2: {
                FormModel bindingItem2 = this.bindingItem;
                if ((bindingItem2 != null)) {
                    // Runs in the model's viewModelScope, so the request is cancelled when that
                    // ViewModel is cleared; a refusal reaches loginResult as the screen's message.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(bindingItem2), bindingItem2.createFallbackHandler(), null, new SendCodeCoroutine(bindingItem2, null), 2, null);
                }
                break;
            }
            case 3: {
                FormModel bindingItem3 = this.bindingItem;
                if ((bindingItem3 != null)) {
                    // Starts BindPhoneCoroutine in the same scope but, unlike sending the code,
                    // without the model's fallback handler.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(bindingItem3), null, null, new BindPhoneCoroutine(bindingItem3, null), 3, null);
                }
                break;
            }
        }
    }
}
