/*
 * Binds a login screen's views to a LoginViewModel and keeps both sides in step. Changes to seven
 * observed LiveData fields, or a new model, set bits in mDirtyFlags through onFieldChange and
 * setModel. The data binding framework then calls executeBindings, which snapshots and clears
 * those bits, recomputes only the derived values whose inputs changed, and pushes them to the
 * views. Edits and checkbox toggles flow back through the InverseBindingListener fields into the
 * model's LiveData. Taps go through PositionClickListener instances into onItemClick, which
 * switches on the position each listener was created with; listeners and watchers are attached on
 * full-rebind passes (bit 0x100), the first of which invalidateAll requests from init.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.LoginCoroutine2
import app.account.LoginViewModel
import app.account.SendCodeCoroutine2
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.util.DisplayFormatUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dratavia.dolphin.rg.R
import kotlinx.coroutines.launch

/**
 * Passes 7 as the number of observed local fields, which matches ids 0 to 6 in onFieldChange. The
 * superclass receives its views by index from the bindings array; indices 22 to 26 are filled
 * through sViewsWithIds, and the rest come from binding tags in the layout.
 */
class LoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : LoginFormBinding2(
    bindingComponent, root, 7, bindings[19] as Button?,
        bindings[7] as CheckBox?,
        bindings[15] as CheckBox?,
        bindings[2] as EditText?,
        bindings[13] as EditText?,
        bindings[5] as TextInputEditText?,
        bindings[10] as EditText?,
        bindings[3] as ImageView?,
        bindings[12] as ImageView?,
        bindings[24] as TextView?,
        bindings[25] as TextView?,
        bindings[8] as TextView?,
        bindings[4] as TextInputLayout?,
        bindings[16] as TextView?,
        bindings[18] as TextView?,
        bindings[21] as TextView?,
        bindings[20] as TextView?,
        bindings[22] as TextView?,
        bindings[11] as TextView?,
        bindings[1] as TextView?,
        bindings[23] as TextView?,
        bindings[26] as View?
), PositionClickListener.ItemClickListener {

    /**
     * mapBindings walks root and fills an array of 27 slots, which the private constructor casts
     * by index. A slot holding a view of another type would throw ClassCastException at those
     * casts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds)
    )

    // Both agreement checkboxes write to the same LiveData.
    var agreeCheckListener: InverseBindingListener = object : InverseBindingListener {
        // Reads the box's checked state and writes it into submitting. When the model or its
        // submitting is null, the change is dropped and the view keeps a state the model does not
        // hold.
        override fun onChange() {
            val newIsChecked = agreeCheck.isChecked
            val viewModel = mModel
            if (viewModel != null) {
                val data = viewModel.submitting
                if (data != null) {
                    data.value = newIsChecked
                }
            }
        }
    }

    /**
     * Follows the same write path as agreeCheckListener, so toggling either box updates
     * submitting. That change sets bit 0x10, and the 0x190 step of executeBindings then sets both
     * boxes to the new value.
     */
    var rememberCheckListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val newIsChecked = rememberCheck.isChecked
            val viewModel = mModel
            if (viewModel != null) {
                val data = viewModel.submitting
                if (data != null) {
                    data.value = newIsChecked
                }
            }
        }
    }

    /**
     * Copies the account field's text into loginForm.account on each edit. The write marks field 3
     * (bit 0x8), so executeBindings reevaluates formValid and the clearImage visibility.
     */
    var accountWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val controlName: String = TextViewBindingAdapter.getTextString(accountEdit)
            val viewModel = mModel
            if (viewModel != null) {
                val loginForm = viewModel.loginForm
                if (loginForm != null) {
                    val data = loginForm.account
                    if (data != null) {
                        data.value = controlName
                    }
                }
            }
        }
    }

    /**
     * Writes the code field into loginForm.code. That marks field 2 (bit 0x4), which reaches
     * formValid (mask 0x1bf) and the codeEdit text (mask 0x184).
     */
    var codeWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val controlName: String = TextViewBindingAdapter.getTextString(codeEdit)
            val viewModel = mModel
            if (viewModel != null) {
                val loginForm = viewModel.loginForm
                if (loginForm != null) {
                    val data = loginForm.code
                    if (data != null) {
                        data.value = controlName
                    }
                }
            }
        }
    }

    /**
     * Writes the password field into loginForm.password. That marks field 1 (bit 0x2), which
     * reaches formValid and the passwordEdit text (mask 0x182).
     */
    var passwordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val controlName: String = TextViewBindingAdapter.getTextString(passwordEdit)
            val viewModel = mModel
            if (viewModel != null) {
                val loginForm = viewModel.loginForm
                if (loginForm != null) {
                    val data = loginForm.password
                    if (data != null) {
                        data.value = controlName
                    }
                }
            }
        }
    }

    /**
     * Writes the phone field into loginForm.phone. That marks field 0 (bit 0x1), which is in every
     * phone-related mask: hint, eyeImage, send-code enabling, formValid and the phoneEdit text.
     */
    var phoneWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val controlName: String = TextViewBindingAdapter.getTextString(phoneEdit)
            val viewModel = mModel
            if (viewModel != null) {
                val loginForm = viewModel.loginForm
                if (loginForm != null) {
                    val data = loginForm.phone
                    if (data != null) {
                        data.value = controlName
                    }
                }
            }
        }
    }

    /**
     * Once init has run, only bits 0x1 to 0x100 are ever stored here, because invalidateAll
     * replaces the initial all-ones value with 0x100. The higher bits exist only in the local copy
     * inside executeBindings.
     */
    var mDirtyFlags: Long = -1L

    /**
     * These views have no typed field in the superclass, so init takes them from bindings indices
     * 0, 14, 17, 6 and 9.
     */
    val mboundView0: NestedScrollView
    val mboundView14: ConstraintLayout
    val mboundView17: TextView
    val mboundView6: ConstraintLayout
    val mboundView9: TextView

    /**
     * Each listener is built in init with the position that onItemClick switches on. The digit in
     * the name matches that position.
     */
    val listener3: View.OnClickListener?
    val listener11: View.OnClickListener?
    val listener7: View.OnClickListener?
    val listener4: View.OnClickListener?
    val listener8: View.OnClickListener?
    val listener5: View.OnClickListener?
    val listener1: View.OnClickListener?
    val listener9: View.OnClickListener?
    val listener6: View.OnClickListener?
    val listener2: View.OnClickListener?
    val listener10: View.OnClickListener?

    init {
        // Clears the tags that mapBindings used to find the bound views.
        loginButton.tag = null
        agreeCheck.tag = null
        rememberCheck.tag = null
        accountEdit.tag = null
        codeEdit.tag = null
        passwordEdit.tag = null
        phoneEdit.tag = null
        clearImage.tag = null
        eyeImage.tag = null
        // The cast is non-null, so the layout must provide this view at index 0.
        mboundView0 = bindings[0] as NestedScrollView
        mboundView0.tag = null
        mboundView14 = bindings[14] as ConstraintLayout
        mboundView14.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView6 = bindings[6] as ConstraintLayout
        mboundView6.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        errorText.tag = null
        passwordLayout.tag = null
        registerText.tag = null
        codeText.tag = null
        changeText.tag = null
        tipText.tag = null
        versionText.tag = null
        agreementText.tag = null
        // Tags root with this binding so that ViewDataBinding lookups on the root view return this
        // binding.
        setRootTag(root)
        // Assigned before invalidateAll below, so the listeners exist when the requested full bind
        // attaches them.
        listener3 = PositionClickListener(this, 3)
        listener11 = PositionClickListener(this, 11)
        listener7 = PositionClickListener(this, 7)
        listener4 = PositionClickListener(this, 4)
        listener8 = PositionClickListener(this, 8)
        listener5 = PositionClickListener(this, 5)
        listener1 = PositionClickListener(this, 1)
        listener9 = PositionClickListener(this, 9)
        listener6 = PositionClickListener(this, 6)
        listener2 = PositionClickListener(this, 2)
        listener10 = PositionClickListener(this, 10)
        // Sets only the full-rebind bit 0x100, which every mask in executeBindings includes, and
        // requests the first bind.
        invalidateAll()
    }

    /**
     * Positions map to views as attached in executeBindings: 1 mboundView1, 2 clearImage, 3
     * errorText, 4 mboundView9, 5 eyeImage, 6 registerText, 7 mboundView17, 8 sendCodeText, 9
     * loginButton, 10 mboundView20, 11 switchModeText. Every branch does nothing when model is
     * null.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    // Setting a LiveData here only notifies its observers; this binding redraws
                    // only the seven fields registered in executeBindings.
                    viewModel.agreementChecked.value = java.lang.Boolean.TRUE
                }
            }
            2 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    val loginForm = viewModel.loginForm
                    if (loginForm != null) {
                        loginForm.clearAccount()
                    }
                }
            }
            3 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.pending.value = java.lang.Boolean.TRUE
                }
            }
            4 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.checked.value = java.lang.Boolean.TRUE
                }
            }
            5 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    val loginForm = viewModel.loginForm
                    if (loginForm != null) {
                        loginForm.clearPhone()
                    }
                }
            }
            6 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.showDialog.value = java.lang.Boolean.TRUE
                }
            }
            // Positions 4 and 7 both set checked to true.
            7 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.checked.value = java.lang.Boolean.TRUE
                }
            }
            8 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    // Launches SendCodeCoroutine2 in the model's viewModelScope, so the job is
                    // cancelled when the model is cleared. The context joins scopeContext() with
                    // extraContext; for any shared key, the right operand's element wins.
                    viewModel.viewModelScope.launch(
                        viewModel.scopeContext() + viewModel.extraContext,
                        block = SendCodeCoroutine2(viewModel, null)
                    )
                }
            }
            9 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    // beforeLogin and the loading flag run before launch is called, so both take
                    // effect before any LoginCoroutine2 code runs.
                    viewModel.beforeLogin()
                    viewModel.loading.value = java.lang.Boolean.TRUE
                    viewModel.viewModelScope.launch(
                        viewModel.scopeContext() + viewModel.extraContext,
                        block = LoginCoroutine2(viewModel, null)
                    )
                }
            }
            10 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.showError.value = java.lang.Boolean.TRUE
                }
            }
            11 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    // Flips enabled, for example from true to false, which switches between
                    // password mode and code mode. The form is then reset. The `!!` requires
                    // enabled to hold a value when the tap arrives. The enabled change sets bit
                    // 0x20, so the next bind swaps the visible fields.
                    val sourceLiveData = viewModel.enabled
                    val result = sourceLiveData.value
                    sourceLiveData.value = !result!!
                    viewModel.loginForm.reset()
                }
            }
        }
    }

    /**
     * Stores the model first and then sets bit 0x80 under the lock. Every registration mask
     * includes 0x80, so the next executeBindings re-registers all seven LiveData fields against
     * the new model.
     */
    override fun setModel(viewModel: LoginViewModel?) {
        this.mModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        // Reports variable id 32, the same id that setVariable accepts.
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    // Dirty bits 0x1..0x40 track the observed LiveData fields, 0x80 the view model and 0x100 a full rebind.
    override fun executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs sets fresh bits and leads to another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mModel
        var usePassword: Boolean
        var switchText: String?
        var useCode: Boolean
        var phone: String?
        var phoneNotEmpty: Boolean
        var phoneIncomplete: Boolean
        var phoneComplete: Boolean
        var password: String?
        var code: String?
        var account: String?
        var formValid: Boolean
        var countdownValue: Int?
        var codeVisible: Boolean
        var submittingValue: Boolean?
        var submittingData: LiveData<Boolean>?
        var submitting: Boolean
        var countdownData: LiveData<Int>?
        var countdownText: String?
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // Reads submitting only when it, the model or a full rebind changed. Otherwise
            // submitting stays false here and is read again later only if the form is valid (bit
            // 0x40000).
            if ((dirtyFlags and 0x190L) != 0L) {
                submittingData = viewModel?.submitting
                updateLiveDataRegistration(4, submittingData)
                submittingValue = submittingData?.value
                submitting = ViewDataBinding.safeUnbox(submittingValue)
            } else {
                submittingData = null
                submittingValue = null
                submitting = false
            }
            // Reads usePassword from enabled for any change except countdown alone, and a null
            // value unboxes to false. When the account mask 0x1a8 is hit, the pass records bit
            // 0x100000 for password mode or 0x80000 for code mode. Only 0x100000 is tested later,
            // and it gates accountNotEmpty.
            if ((dirtyFlags and 0x1bfL) != 0L) {
                val enabledData = viewModel?.enabled
                updateLiveDataRegistration(5, enabledData)
                usePassword = ViewDataBinding.safeUnbox(enabledData?.value)
                if ((dirtyFlags and 0x1a8L) != 0L) {
                    dirtyFlags = if (usePassword) dirtyFlags or 0x100000L else dirtyFlags or 0x80000L
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    // switchText picks one of two fixed labels by mode. useCode and codeVisible
                    // are both the negation of usePassword.
                    switchText = if (usePassword) "\u9a8c\u8bc1\u7801\u767b\u5f55" else "\u5bc6\u7801\u767b\u5f55"
                    useCode = !usePassword
                    codeVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(useCode))
                } else {
                    switchText = null
                    useCode = false
                    codeVisible = false
                }
            } else {
                usePassword = false
                switchText = null
                useCode = false
                codeVisible = false
            }
            // Phone is registered and read whenever any bit is dirty, because the hint, the clear
            // icon, send-code enabling and validity all depend on it.
            val loginForm = viewModel?.loginForm
            val phoneData = loginForm?.phone
            updateLiveDataRegistration(0, phoneData)
            phone = phoneData?.value
            if ((dirtyFlags and 0x1e1L) != 0L) {
                // For a 7-character phone, phoneNotEmpty is true and phoneIncomplete is true (7 !=
                // 11). A null phone counts as length 0, which makes phoneNotEmpty false.
                val phoneLength = phone?.length ?: 0
                val phoneLengthFlags = dirtyFlags and 0x1a1L
                if (phoneLengthFlags != 0L) {
                    phoneNotEmpty = phoneLength > 0
                    phoneIncomplete = phoneLength != 11
                    if (phoneLengthFlags != 0L) {
                        // Records the results as local bits: 0x400 or 0x200, and 0x10000 or
                        // 0x8000. Only 0x400 is tested later, and it triggers the useCode
                        // recompute.
                        dirtyFlags = if (phoneNotEmpty) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                    }
                    if ((dirtyFlags and 0x1a1L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (phoneIncomplete) 65536L else 32768L)
                    }
                } else {
                    phoneNotEmpty = false
                    phoneIncomplete = false
                }
                // phoneComplete needs exactly 11 characters. When true it sets 0x4000, and only
                // then is countdown read for countdownReady.
                val phoneCompleteFlags = dirtyFlags and 0x1c1L
                if (phoneCompleteFlags != 0L) {
                    phoneComplete = phoneLength == 11
                    if (phoneCompleteFlags != 0L) {
                        dirtyFlags = if (phoneComplete) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                    }
                } else {
                    phoneComplete = false
                }
            } else {
                phoneComplete = false
                phoneNotEmpty = false
                phoneIncomplete = false
            }
            // Covers every field except countdown, so a change to any form value, the mode or
            // submitting reevaluates validity.
            val formFlags = dirtyFlags and 0x1bfL
            if (formFlags != 0L) {
                val passwordData = loginForm?.password
                val codeData = loginForm?.code
                val accountData = loginForm?.account
                updateLiveDataRegistration(1, passwordData)
                updateLiveDataRegistration(2, codeData)
                updateLiveDataRegistration(3, accountData)
                password = passwordData?.value
                code = codeData?.value
                account = accountData?.value
                // In password mode the form needs a non-empty account and a password of at least 6
                // characters ("a" and "123456" pass). In code mode it needs exactly 11 phone
                // characters and exactly 4 code characters. Only the active mode's values are
                // read, and a null value counts as length 0.
                formValid = if (usePassword) (account?.length ?: 0) > 0 && (password?.length ?: 0) >= 6
                else (phone?.length ?: 0) == 11 && (code?.length ?: 0) == 4
                if (formFlags != 0L) {
                    // 0x40000 marks a valid form and later pulls in submitting when the 0x190 step
                    // above left it false.
                    dirtyFlags = if (formValid) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
                }
            } else {
                password = null
                code = null
                account = null
                formValid = false
            }
            // Reads countdown and formats the codeText label when countdown, the model or a full
            // rebind changed. A null countdown unboxes to 0 before getSendCodeText.
            if ((dirtyFlags and 0x1c0L) != 0L) {
                countdownData = viewModel?.countdown
                updateLiveDataRegistration(6, countdownData)
                countdownValue = countdownData?.value
                countdownText = DisplayFormatUtils.getSendCodeText(ViewDataBinding.safeUnbox(countdownValue))
            } else {
                countdownText = null
                countdownData = null
                countdownValue = null
            }
        } else {
            codeVisible = false
            password = null
            countdownText = null
            submittingValue = null
            code = null
            account = null
            formValid = false
            phoneComplete = false
            countdownData = null
            phone = null
            usePassword = false
            switchText = null
            submitting = false
            useCode = false
            countdownValue = null
            submittingData = null
            phoneNotEmpty = false
            phoneIncomplete = false
        }
        // A change to phone alone hits 0x1bf but not 0x1a0, which leaves useCode false. This
        // recomputes useCode from usePassword so that the phone-dependent visibilities reflect the
        // real mode.
        if ((dirtyFlags and 0x400L) != 0L) {
            useCode = !usePassword
        }
        // True only in password mode (bit 0x100000) with a non-empty account. Account "a" in
        // password mode gives true, and any account in code mode gives false.
        val accountNotEmpty = (dirtyFlags and 0x100000L) != 0L && (account?.length ?: 0) > 0
        val hintFlags = dirtyFlags and 0x1a1L
        val phoneHintVisible: Boolean
        if (hintFlags != 0L) {
            // The hint applies to a phone that is non-empty and not exactly 11 characters: 5
            // characters gives true, while 0 or 11 give false.
            phoneHintVisible = if (phoneIncomplete) phoneNotEmpty else false
            if (hintFlags != 0L) {
                dirtyFlags = if (phoneHintVisible) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
            }
        } else {
            phoneHintVisible = false
        }
        // Runs only for a valid form. It registers submitting and reads it even when the earlier
        // step skipped it, because loginEnabled needs the real value.
        if ((dirtyFlags and 0x40000L) != 0L) {
            if (viewModel != null) {
                submittingData = viewModel.submitting
            }
            updateLiveDataRegistration(4, submittingData)
            submitting = ViewDataBinding.safeUnbox(
                if (submittingData != null) submittingData.value else submittingValue
            )
        }
        val countdownReady: Boolean
        // Runs only for an 11-character phone (bit 0x4000). countdownReady is true only when
        // countdown equals 60; a null countdown counts as 0 and gives false.
        if ((dirtyFlags and 0x4000L) != 0L) {
            if (viewModel != null) {
                countdownData = viewModel.countdown
            }
            updateLiveDataRegistration(6, countdownData)
            countdownReady = ViewDataBinding.safeUnbox(
                if (countdownData != null) countdownData.value else countdownValue
            ) == 60
        } else {
            countdownReady = false
        }
        val phoneFlags = dirtyFlags and 0x1a1L
        // eyeImage is shown only in code mode with a non-empty phone.
        val clearPhoneVisible = if (phoneFlags != 0L && phoneNotEmpty) useCode else false
        val sendCodeFlags = dirtyFlags and 0x1c1L
        // With an 11-character phone and countdown 60, codeText is enabled. Countdown 59 or a
        // 10-character phone disables it.
        val sendCodeEnabled = if (sendCodeFlags != 0L) (if (!phoneComplete) false else countdownReady) else false
        val loginFlags = dirtyFlags and 0x1bfL
        // In code mode, an 11-character phone, a 4-character code and submitting true enable the
        // button. With submitting false it stays disabled even though the form is valid.
        val loginEnabled = if (loginFlags != 0L && formValid) submitting else false
        val clearAccountFlags = dirtyFlags and 0x1a8L
        // clearImage is shown only in password mode with a non-empty account.
        val clearAccountVisible = if (clearAccountFlags != 0L) (if (!usePassword) false else accountNotEmpty) else false
        // Same recompute as above, for the case where the hint bit 0x1000 was set.
        if ((dirtyFlags and 0x1000L) != 0L) {
            useCode = !usePassword
        }
        // versionText carries the phone hint, and it is limited to code mode.
        val phoneHintShown = if (phoneFlags != 0L) (if (!phoneHintVisible) false else useCode) else false
        if (loginFlags != 0L) {
            loginButton.isEnabled = loginEnabled
        }
        // Attaches click listeners, check listeners and text watchers only on a full rebind. The
        // binding adapters replace a previously tracked watcher instead of adding a second one.
        if ((dirtyFlags and 0x100L) != 0L) {
            loginButton.setOnClickListener(listener9)
            CompoundButtonBindingAdapter.setListeners(agreeCheck, null, agreeCheckListener)
            CompoundButtonBindingAdapter.setListeners(rememberCheck, null, rememberCheckListener)
            TextViewBindingAdapter.setTextWatcher(accountEdit, null, null, null, accountWatcher)
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeWatcher)
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordWatcher)
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneWatcher)
            clearImage.setOnClickListener(listener2)
            eyeImage.setOnClickListener(listener5)
            mboundView17.setOnClickListener(listener7)
            mboundView9.setOnClickListener(listener4)
            errorText.setOnClickListener(listener3)
            registerText.setOnClickListener(listener6)
            codeText.setOnClickListener(listener8)
            changeText.setOnClickListener(listener11)
            tipText.setOnClickListener(listener10)
            agreementText.setOnClickListener(listener1)
        }
        // Both boxes mirror submitting, so they always show the same state after a bind.
        if ((dirtyFlags and 0x190L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(agreeCheck, submitting)
            CompoundButtonBindingAdapter.setChecked(rememberCheck, submitting)
        }
        // TextViewBindingAdapter.setText skips text equal to what the view shows, so the value a
        // watcher just wrote back does not reset the field.
        if ((dirtyFlags and 0x188L) != 0L) {
            TextViewBindingAdapter.setText(accountEdit, account)
        }
        // Switches between the password-mode views (accountEdit, mboundView6, passwordLayout) and
        // the code-mode views (codeEdit, phoneEdit, mboundView14, codeText).
        if ((dirtyFlags and 0x1a0L) != 0L) {
            BindingAdapters.setVisibleGone(accountEdit, usePassword)
            BindingAdapters.setVisibleGone(codeEdit, codeVisible)
            BindingAdapters.setVisibleGone(phoneEdit, codeVisible)
            BindingAdapters.setVisibleGone(mboundView14, codeVisible)
            BindingAdapters.setVisibleGone(mboundView6, usePassword)
            BindingAdapters.setVisibleGone(passwordLayout, usePassword)
            BindingAdapters.setVisibleGone(codeText, codeVisible)
            TextViewBindingAdapter.setText(changeText, switchText)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(codeEdit, code)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(passwordEdit, password)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(phoneEdit, phone)
        }
        // Uses the same mask as clearAccountVisible, so the view is touched only when that value
        // was recomputed.
        if (clearAccountFlags != 0L) {
            BindingAdapters.setVisibleGone(clearImage, clearAccountVisible)
        }
        // eyeImage and versionText both depend on the phone mask 0x1a1.
        if (phoneFlags != 0L) {
            BindingAdapters.setVisibleGone(eyeImage, clearPhoneVisible)
            BindingAdapters.setVisibleGone(versionText, phoneHintShown)
        }
        if (sendCodeFlags != 0L) {
            codeText.isEnabled = sendCodeEnabled
        }
        // Only this step sets codeText's label. Its enabled state comes from sendCodeEnabled
        // above.
        if ((dirtyFlags and 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(codeText, countdownText)
        }
    }

    /**
     * Reads the stored bits under the same lock that writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits with 0x100. No pending change is lost, because every mask in
     * executeBindings includes 0x100.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Maps the registration ids from executeBindings to dirty bits: 0 phone, 1 password, 2 code, 3
     * account, 4 submitting, 5 enabled and 6 countdown. It returns true only when fieldId is 0,
     * the id that LiveData change notifications carry. Any other combination returns false, and no
     * bits are set.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
            }

            1 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2
                    }
                    return true
                }
            }

            2 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                    return true
                }
            }

            3 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8
                    }
                    return true
                }
            }

            4 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 16
                    }
                    return true
                }
            }

            5 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 32
                    }
                    return true
                }
            }

            6 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 64
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Accepts only variable id 32 and routes it to setModel. Any other id returns false without
     * touching the binding, and an object that is not a LoginViewModel throws at the cast.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (32 != variableId) {
            return false
        }
        setModel(obj as LoginViewModel?)
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tv_hello, 22)
            put(R.id.tv_welcome, 23)
            put(R.id.textView1, 24)
            put(R.id.textView2, 25)
            put(R.id.view_login, 26)
        }
    }
}
