/*
 * Binds a reset-password form's views to a LoginModel in both directions. Five LiveData fields
 * (password, phone, code, agreed, countdown) feed text fields, a checkbox, visibility and enabled
 * states, and four inverse listeners copy user edits back into those fields. Changes are tracked
 * in dirtyFlags: LiveData callbacks set bits 0x1 to 0x10, setLogin sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears the flags under the lock, then touches only the
 * views whose masks are dirty. Clicks reach onItemClick through PositionClickListener ids 1 to 5,
 * which turn them into model writes or coroutine launches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.LoginModel;
import app.account.RegisterSubmit;
import app.account.SendCodeCoroutine;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.util.DisplayFormatUtils;

/**
 * Implements ItemClickListener so each PositionClickListener created in the constructor can hand
 * its id back to onItemClick.
 */
public class ResetPasswordBinding extends LoginFormBinding implements PositionClickListener.ItemClickListener {

    /**
     * Maps ids of views that have no binding expressions to fixed slots 11 to 14 of the array
     * built by mapBindings; the remaining slots are found from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.luck.picture.lib.R.id.toolbar, 11);
        idIndexMap.put(com.dratavia.dolphin.rg.R.id.til_password, 12);
        idIndexMap.put(com.dratavia.dolphin.rg.R.id.textView1, 13);
        idIndexMap.put(com.dratavia.dolphin.rg.R.id.view43, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeImage;
    @Nullable
    public final View.OnClickListener sendCodeClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener resetClickListener;
    @Nullable
    public final View.OnClickListener agreementClickListener;
    @Nullable
    public final View.OnClickListener clearPhoneClickListener;
    /**
     * Bit map of pending work: 0x1 password, 0x2 phone, 0x4 code, 0x8 agreed, 0x10 countdown, 0x20
     * model replaced, 0x40 initial pass; bits from 0x80 upward are only set on the local copy
     * inside executeBindings to select branches.
     */
    public long dirtyFlags;
    /**
     * Installed on the views only during the 0x40 pass of executeBindings; each one writes a
     * view's current state into the bound model.
     */
    public InverseBindingListener checkedChangeListener;
    public InverseBindingListener codeTextListener;
    public InverseBindingListener passwordTextListener;
    public InverseBindingListener phoneTextListener;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which the private constructor casts
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idIndexMap));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids, 0 to 4, used by updateLiveDataRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5, (Button) bindings[7], (CheckBox) bindings[8], (EditText) bindings[4],
                (TextInputEditText) bindings[6], (EditText) bindings[1], (TextView) bindings[13], (TextView) bindings[9],
                (TextView) bindings[10], (TextInputLayout) bindings[12], (Toolbar) bindings[11], (TextView) bindings[5],
                (TextView) bindings[2], (View) bindings[14]);
        // All bits set until invalidateAll at the end of the constructor replaces them with 0x40.
        dirtyFlags = -1L;
        // Copies the checkbox state into the model's agreed LiveData; with no model or a null
        // LiveData the change is dropped.
        checkedChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = rememberCheck.isChecked();
                LoginModel vm = login;
                boolean suc = vm != null;
                if (suc) {
                    MutableLiveData<Boolean> vc = vm.getAgreed();
                    suc = vc != null;
                    if (suc) {
                        vc.setValue(checked);
                    }
                }
            }
        };

        // Copies the text of passwordInput into the model's code LiveData.
        codeTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String codeLocal_ = TextViewBindingAdapter.getTextString(passwordInput);
                LoginModel vm = login;
                boolean suc = vm != null;
                if (suc) {
                    MutableLiveData<String> vc = vm.getCode();
                    suc = vc != null;
                    if (suc) {
                        vc.setValue(codeLocal_);
                    }
                }
            }
        };

        // Copies the text of accountInput into the model's password LiveData.
        passwordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String passwordLocal = TextViewBindingAdapter.getTextString(accountInput);
                LoginModel vm = login;
                boolean suc = vm != null;
                if (suc) {
                    MutableLiveData<String> vc = vm.getPassword();
                    suc = vc != null;
                    if (suc) {
                        vc.setValue(passwordLocal);
                    }
                }
            }
        };


        // Copies the text of codeInput into the model's phone LiveData.
        phoneTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneLocal = TextViewBindingAdapter.getTextString(codeInput);
                LoginModel vm = login;
                boolean suc = vm != null;
                if (suc) {
                    MutableLiveData<String> vc = vm.getPhone();
                    suc = vc != null;
                    if (suc) {
                        vc.setValue(phoneLocal);
                    }
                }
            }
        };


        // Clears the binding tags that mapBindings has already used to locate these views.
        this.submitButton.setTag(null);
        this.rememberCheck.setTag(null);
        this.passwordInput.setTag(null);
        this.accountInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[3];
        this.closeImage.setTag(null);
        this.errorText.setTag(null);
        this.forgotText.setTag(null);
        this.registerText.setTag(null);
        this.helpText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from its root.
        setRootTag(root);
        // listeners
        this.sendCodeClickListener = new PositionClickListener(this, 2);
        this.submitClickListener = new PositionClickListener(this, 3);
        this.resetClickListener = new PositionClickListener(this, 5);
        this.agreementClickListener = new PositionClickListener(this, 4);
        this.clearPhoneClickListener = new PositionClickListener(this, 1);
        // Sets the 0x40 bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setLogin(@Nullable LoginModel model) {
        this.login = model;
        synchronized (this) {
            // Every model-dependent mask in executeBindings includes 0x20, so a new model re-reads
            // all five LiveData fields.
            dirtyFlags |= 0x20L;
        }
        // 32 is the same variable id that setVariable routes here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are updated sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginModel loginModel = login;
        boolean phoneNotEmpty = false;
        boolean phoneIncomplete = false;
        boolean phoneComplete = false;
        String modelCode = null;
        String modelPassword = null;
        String countdownText = null;
        String modelPhone = null;
        Integer modelCountdown = null;
        Boolean modelAgreed = null;
        int modelPhoneCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAgreedGetValue = false;
        LiveData<String> vmPassword = null;
        LiveData<String> vmCode = null;
        LiveData<Boolean> vmAgreed = null;
        LiveData<Integer> vmCountdown = null;


        // 0x7f covers all five field bits, the model bit and the initial bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            LiveData<String> vmPhone = null;

            // 0x61 means password changed, model replaced or initial pass; registering id 0 keeps
            // the password LiveData observed.
            if ((dirtyFlags & 0x61) != 0) {
                vmPassword = loginModel != null ? loginModel.getPassword() : null;
                updateLiveDataRegistration(0, vmPassword);
                modelPassword = vmPassword != null ? vmPassword.getValue() : null;
            }

            // Phone is read whenever this block runs because its length feeds the help text, the
            // send-code state and the submit chain.
            vmPhone = loginModel != null ? loginModel.getPhone() : null;
            updateLiveDataRegistration(1, vmPhone);
            modelPhone = vmPhone != null ? vmPhone.getValue() : null;
            modelPhoneCount = modelPhone != null ? modelPhone.length() : 0;

            // bits above 0x40 record which branch of a dependent expression is needed
            if ((dirtyFlags & 0x62) != 0) {
                phoneNotEmpty = modelPhoneCount != 0;
                // Example: a 10-character phone gives phoneIncomplete true and sets 0x100; exactly
                // 11 characters sets 0x80 instead.
                phoneIncomplete = modelPhoneCount != 11;
                if ((dirtyFlags & 0x62) != 0) {
                    if (phoneIncomplete) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            phoneComplete = modelPhoneCount == 11;
            // 0x72 is the send-code mask; 0x400 asks for the countdown check further down, 0x200
            // skips it.
            if ((dirtyFlags & 0x72) != 0) {
                if (phoneComplete) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // 0x6f is the submit mask, covering every input it depends on; 0x4000 asks for the
            // code check only when the phone has 11 characters.
            if ((dirtyFlags & 0x6f) != 0) {
                if (phoneComplete) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x64) != 0) {
                vmCode = loginModel != null ? loginModel.getCode() : null;
                updateLiveDataRegistration(2, vmCode);
                modelCode = vmCode != null ? vmCode.getValue() : null;
            }

            if ((dirtyFlags & 0x68) != 0) {
                vmAgreed = loginModel != null ? loginModel.getAgreed() : null;
                updateLiveDataRegistration(3, vmAgreed);
                modelAgreed = vmAgreed != null ? vmAgreed.getValue() : null;
                // safeUnbox turns a null agreed value into false.
                androidxDatabindingViewDataBindingSafeUnboxModelAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAgreed);
            }

            if ((dirtyFlags & 0x70) != 0) {
                vmCountdown = loginModel != null ? loginModel.getCountdown() : null;
                updateLiveDataRegistration(4, vmCountdown);
                modelCountdown = vmCountdown != null ? vmCountdown.getValue() : null;
                // A null countdown is unboxed to 0 before being formatted into the send-code
                // label.
                countdownText = DisplayFormatUtils.getSendCodeText(androidx.databinding.ViewDataBinding.safeUnbox(modelCountdown));
            }
        }
        // Provisional value; it is cleared below unless the phone mask was dirty and the phone is
        // incomplete.
        boolean showHelp = (dirtyFlags & 0x100L) != 0 && modelPhoneCount > 0;
        boolean codeComplete = false;
        // Re-registers id 2 so the code stays observed even when 0x64 was not dirty, since its
        // length decides whether submit can enable.
        if ((dirtyFlags & 0x4000) != 0) {
            if (loginModel != null) {
                vmCode = loginModel.getCode();
            }
            updateLiveDataRegistration(2, vmCode);
            if (vmCode != null) {
                modelCode = vmCode.getValue();
            }
            // The code must have exactly 4 characters; null counts as length 0.
            codeComplete = (modelCode != null ? modelCode.length() : 0) == 4;
        }
        boolean sendCodeEnabled = false;
        // Send-code is enabled only when the countdown value equals 60; when the LiveData is null
        // the value read earlier is used, and null unboxes to 0.
        if ((dirtyFlags & 0x400) != 0) {
            if (loginModel != null) {
                vmCountdown = loginModel.getCountdown();
            }
            updateLiveDataRegistration(4, vmCountdown);
            sendCodeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmCountdown != null ? vmCountdown.getValue() : modelCountdown) == 60;
        }
        // Example: phone "12345" with 0x2 dirty sets 0x100 and count 5, so help shows; an empty
        // phone also sets 0x100 but its count 0 keeps help hidden.
        if ((dirtyFlags & 0x62) == 0 || !phoneIncomplete) {
            showHelp = false;
        }
        if ((dirtyFlags & 0x72L) == 0 || !phoneComplete) {
            sendCodeEnabled = false;
        }
        // An incomplete phone forces codeComplete false; the result picks 0x1000 to check the
        // password or 0x800 to skip it.
        if ((dirtyFlags & 0x6fL) != 0) {
            if (!phoneComplete) {
                codeComplete = false;
            }
            if (codeComplete) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            codeComplete = false;
        }
        boolean passwordValid = false;
        // The password must have at least 6 characters; null counts as length 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (loginModel != null) {
                vmPassword = loginModel.getPassword();
            }
            updateLiveDataRegistration(0, vmPassword);
            if (vmPassword != null) {
                modelPassword = vmPassword.getValue();
            }
            passwordValid = (modelPassword != null ? modelPassword.length() : 0) >= 6;
        }
        // A failed code check overrides the password result; 0x10000 requests the agreement read.
        if ((dirtyFlags & 0x6fL) != 0) {
            if (!codeComplete) {
                passwordValid = false;
            }
            if (passwordValid) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        } else {
            passwordValid = false;
        }
        // Agreement is read here only once phone, code and password have all passed; otherwise the
        // value read under mask 0x68, or false, stays.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (loginModel != null) {
                vmAgreed = loginModel.getAgreed();
            }
            updateLiveDataRegistration(3, vmAgreed);
            androidxDatabindingViewDataBindingSafeUnboxModelAgreedGetValue = ViewDataBinding.safeUnbox(vmAgreed != null ? vmAgreed.getValue() : modelAgreed);
        }
        // Example: an 11-character phone, a 4-character code, a 6-character password and agreed
        // true enable submit; a 10-character phone sets 0x2000, so the code is never checked and
        // submit stays disabled.
        boolean submitEnabled = (dirtyFlags & 0x6fL) != 0 && passwordValid && androidxDatabindingViewDataBindingSafeUnboxModelAgreedGetValue;

        // One-time setup on the initial pass: click listeners and the inverse text and checkbox
        // listeners are attached only here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(this.submitClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, checkedChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, phoneTextListener);
            this.closeImage.setOnClickListener(this.clearPhoneClickListener);
            this.errorText.setOnClickListener(this.agreementClickListener);
            this.forgotText.setOnClickListener(this.resetClickListener);
            this.registerText.setOnClickListener(this.sendCodeClickListener);
        }

        if ((dirtyFlags & 0x6fL) != 0) {

            // Recomputed whenever any submit input changes, so it can be switched off as well as
            // on.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheck, androidxDatabindingViewDataBindingSafeUnboxModelAgreedGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, modelCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, modelPassword);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, modelPhone);
            // The closeImage view shows only while the phone is non-empty.
            BindingAdapters.setVisibleGone(this.closeImage, phoneNotEmpty);
            BindingAdapters.setVisibleGone(this.helpText, showHelp);
        }

        if ((dirtyFlags & 0x72L) != 0) {

            // Set on every 0x72 pass, so an incomplete phone or a running countdown disables it.
            this.registerText.setEnabled(sendCodeEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The label follows the countdown on every change of bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, countdownText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x40 is part of every mask in executeBindings,
            // so the next pass updates every view.
            dirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; false tells the caller any other id belongs elsewhere.
        if (32 == variableId) {
            setLogin((LoginModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 password, 1 phone, 2 code, 3
        // agreed, 4 countdown.
        switch (localFieldId) {
            case 0:
                return onChangeLoginPassword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeLoginPhone((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLoginCode((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeLoginAgreed((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLoginCountdown((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginPassword(MutableLiveData<String> LoginModelPassword, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginPhone(MutableLiveData<String> LoginModelPhone, int fieldId) {
        // Bit 0x2 dirties the phone text, help and closeImage visibility, send-code state and
        // submit state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginCode(MutableLiveData<String> LoginModelCode, int fieldId) {
        // Bit 0x4 dirties the passwordInput text and the submit state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginAgreed(MutableLiveData<Boolean> LoginModelAgreed, int fieldId) {
        // Bit 0x8 dirties the checkbox and the submit state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginCountdown(MutableLiveData<Integer> LoginModelCountdown, int fieldId) {
        // Bit 0x10 dirties the send-code label and its enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case does nothing when no model is bound.
        switch (sourceId) {
            case 1: {
                LoginModel vm = login;
                boolean test1 = vm != null;
                if (test1) {
                    // Clearing the phone triggers bit 0x2, which hides closeImage and disables
                    // submit.
                    vm.getPhone().setValue("");
                }
                break;
            }
            case 2: {
                LoginModel vm = login;
                boolean test1 = vm != null;
                if (test1) {
                    // Runs SendCodeCoroutine in the model's viewModelScope with the model's
                    // dispatcher combined with its exception handler.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), vm.dispatcher().plus(vm.getExceptionHandler()), null, new SendCodeCoroutine(vm, null), 2, null);
                }
                break;
            }
            case 3: {
                LoginModel vm = login;
                boolean test1 = vm != null;
                if (test1) {
                    // Same launch path as case 2, but runs RegisterSubmit.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), vm.dispatcher().plus(vm.getExceptionHandler()), null, new RegisterSubmit(vm, null), 2, null);
                }
                break;
            }
            case 4: {
                LoginModel vm = login;
                boolean test1 = vm != null;
                if (test1) {
                    // Sets the agreement-clicked LiveData to true.
                    vm.getAgreementClicked().setValue(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                LoginModel vm = login;
                boolean test1 = vm != null;
                if (test1) {
                    // Sets the reset-clicked LiveData to true.
                    vm.getResetClicked().setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
