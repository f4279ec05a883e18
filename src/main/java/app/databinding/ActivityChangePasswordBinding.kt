/*
 * Binds a change-password screen to a ChangePasswordViewModel in both directions: text typed into
 * nameInput and phoneInput is written into the model's oldPassword and newPassword LiveData, and
 * those values flow back into the inputs, the enabled state of mboundView1 and the visibility of
 * mboundView4. Setters and LiveData callbacks only OR bits into dirtyFlags under the lock and
 * request a rebind; executeBindings later takes and clears the bits and refreshes only the views
 * whose mask matches. Bit 0x1 is oldPassword, 0x2 newPassword, 0x4 a new view model and 0x8 a full
 * invalidation. A click on mboundView1 reaches onItemClick through mCallback9, which starts the
 * password change in the view model's scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.ChangePasswordLambda
import app.account.ChangePasswordViewModel
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.listener.PositionClickListener.ItemClickListener
import app.util.CoroutineUtils
import com.google.android.material.textfield.TextInputEditText
import com.luck.picture.lib.R

/**
 * Slots 0 to 4 of bindings are views found by tag and slots 5 to 9 come from sViewsWithIds; the
 * count 2 passed up matches the local field ids 0 and 1 that executeBindings registers for the two
 * LiveData.
 */
open class ActivityChangePasswordBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : InputFormBinding(bindingComponent, root, 2, bindings[6] as ConstraintLayout, bindings[8] as ConstraintLayout, bindings[3] as TextInputEditText, bindings[2] as TextInputEditText, bindings[7] as TextView, bindings[9] as TextView, bindings[5] as Toolbar), ItemClickListener {

    /**
     * mapBindings walks root and fills an array of 10 slots, which the private constructor casts
     * into typed views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    /**
     * Runs on each text change in nameInput and copies the text into viewModel.oldPassword; with
     * no view model the text is dropped. The rebind that follows sets the same text back, and
     * TextViewBindingAdapter.setText returns early when the text is unchanged, so the two
     * directions do not loop.
     */
    @JvmField
    var oldPasswordListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.oldPassword.getValue()
            val oldPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput)
            // viewModel
            val viewModel = this@ActivityChangePasswordBinding.viewModel
            // viewModel.oldPassword
            var viewModelOldPasswordGetValue: androidx.lifecycle.MutableLiveData<String?>? = null
            if (viewModel != null) {
                viewModelOldPasswordGetValue = viewModel.oldPassword
            }

            if (viewModelOldPasswordGetValue != null) {
                viewModelOldPasswordGetValue.value = oldPasswordGetValue
            }
        }
    }

    /**
     * Same flow as oldPasswordListener, reading phoneInput and writing viewModel.newPassword.
     */
    @JvmField
    var newPasswordListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.newPassword.getValue()
            val newPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput)
            // viewModel
            val viewModel = this@ActivityChangePasswordBinding.viewModel
            // viewModel.newPassword
            var newPasswordGetValue1: androidx.lifecycle.MutableLiveData<String?>? = null
            if (viewModel != null) {
                newPasswordGetValue1 = viewModel.newPassword
            }

            if (newPasswordGetValue1 != null) {
                newPasswordGetValue1.value = newPasswordGetValue
            }
        }
    }

    /**
     * Starts at -1, all bits set, and is replaced by 0x8 when init calls invalidateAll; every read
     * and write of this field holds the lock on this binding.
     */
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * Enabled only when isErrorNewPassword holds, and its clicks go through mCallback9.
     */
    @JvmField
    val mboundView1: TextView
    /**
     * Shown through setVisibleGone only when both passwords are non-empty and equal.
     */
    @JvmField
    val mboundView4: TextView
    /**
     * Wraps this binding as its ItemClickListener with position 1; it is attached to mboundView1
     * only on a full invalidation.
     */
    @JvmField
    val mCallback9: View.OnClickListener?

    init {
        // mapBindings found these views by their tags; once the views are held, the tags are
        // cleared.
        nameInput.tag = null
        phoneInput.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        setRootTag(root)
        mCallback9 = PositionClickListener(this, 1)
        // Marks everything dirty, so the first executeBindings attaches the watchers and click
        // listener and fills every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any of bits 0x1 to 0x8 is set; the 0x10 to 0x80 bits live only in
            // executeBindings' local copy and never reach this field.
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them; 0x8 alone still matches every mask tested
            // in executeBindings.
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 32 is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel(variable as ChangePasswordViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    /**
     * Bit 0x4 makes the next pass move both LiveData registrations to the new model and refresh
     * both inputs, the enabled state and the hint.
     */
    override fun setViewModel(viewModel: ChangePasswordViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        // Local id 0 is the oldPassword LiveData and 1 is newPassword, as registered in
        // executeBindings; other ids report no change.
        when (localFieldId) {
            0 ->
                return onChangeViewModelOldPassword(o as MutableLiveData<*>?, fieldId)
            1 ->
                return onChangeViewModelNewPassword(o as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOldPassword(ViewModelOldPassword: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class request a rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelNewPassword(ViewModelNewPassword: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // This local copy shadows the field, so the branch bits 0x10 to 0x80 set below last only
        // for this pass.
        var dirtyFlags: Long = 0
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModelOldPasswordGetValue: String?
        val viewModelNewPasswordGetValue: String?
        var isErrorNewPassword = false
        var oldPasswordNotEmpty = false
        val viewModel: ChangePasswordViewModel? = this@ActivityChangePasswordBinding.viewModel
        var viewModelOldPassword: MutableLiveData<String?>? = null
        var viewModelNewPassword: MutableLiveData<String?>? = null
        // Any of bits 0x1 to 0x8 reloads both values; a null view model yields null for both, and
        // registering null drops the previous observation.
        if ((dirtyFlags and 0xf) != 0L) {
            if (viewModel != null) {
                viewModelOldPassword = viewModel.oldPassword
                viewModelNewPassword = viewModel.newPassword
            }

            updateLiveDataRegistration(0, viewModelOldPassword)
            updateLiveDataRegistration(1, viewModelNewPassword)

            viewModelOldPasswordGetValue = if (viewModelOldPassword != null) viewModelOldPassword.value else null
            viewModelNewPasswordGetValue = if (viewModelNewPassword != null) viewModelNewPassword.value else null

            val viewModelOldPasswordGetValueLength = if (viewModelOldPasswordGetValue != null) viewModelOldPasswordGetValue.length else 0
            // enables the commit button: both filled in, different and at least 6 characters long
            isErrorNewPassword = viewModelNewPasswordGetValue != null && viewModelOldPasswordGetValue != null && !viewModelNewPasswordGetValue.isBlank() && !viewModelOldPasswordGetValue.isBlank() && viewModelNewPasswordGetValue != viewModelOldPasswordGetValue && viewModelNewPasswordGetValue.length >= 6 && viewModelOldPasswordGetValue.length >= 6
            oldPasswordNotEmpty = viewModelOldPasswordGetValueLength > 0

            // 0x80 marks an old password of at least one character and 0x40 a null or empty one;
            // only 0x80 is read later.
            dirtyFlags = if (oldPasswordNotEmpty) {
                dirtyFlags or 0x80
            } else {
                dirtyFlags or 0x40
            }
        } else {
            viewModelNewPasswordGetValue = null
            viewModelOldPasswordGetValue = null
        }
        var bothPasswordsNotEmpty = (dirtyFlags and 0x80) != 0L && (viewModelNewPasswordGetValue?.length ?: 0) > 0
        if ((dirtyFlags and 0xf) != 0L) {
            if (!oldPasswordNotEmpty) {
                bothPasswordsNotEmpty = false
            }
            // 0x20 gates the equality test below; 0x10 is never read.
            dirtyFlags = if (bothPasswordsNotEmpty) {
                dirtyFlags or 0x20
            } else {
                dirtyFlags or 0x10
            }
        } else {
            bothPasswordsNotEmpty = false
        }
        // Example: old "abc123" and new "abc123" set 0x80, new length 6 > 0 sets 0x20, the values
        // are equal, so isEnable is true and the hint shows, while isErrorNewPassword is false and
        // mboundView1 is disabled; new "xyz789" instead enables mboundView1 and hides the hint.
        val passwordsEqual = if ((dirtyFlags and 0x20) != 0L && viewModelNewPasswordGetValue != null) viewModelNewPasswordGetValue == viewModelOldPasswordGetValue else false
        // shows the hint that the new password equals the old one
        val isEnable = (dirtyFlags and 0xf) != 0L && bothPasswordsNotEmpty && passwordsEqual
        // 0xd covers bits 0x1, 0x4 and 0x8, so a change to newPassword alone leaves nameInput
        // untouched; 0xe likewise skips phoneInput for an oldPassword change.
        if ((dirtyFlags and 0xd) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelOldPasswordGetValue)
        }
        // Watchers and the click listener are attached only on a full invalidation, not on each
        // value change.
        if ((dirtyFlags and 0x8) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, oldPasswordListener)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, newPasswordListener)
            this.mboundView1.setOnClickListener(mCallback9)
        }
        if ((dirtyFlags and 0xe) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPasswordGetValue)
        }
        // Both results depend on both passwords, so any of the four bits refreshes them.
        if ((dirtyFlags and 0xf) != 0L) {
            this.mboundView1.setEnabled(isErrorNewPassword)
            BindingAdapters.setVisibleGone(this.mboundView4, isEnable)
        }
    }

    final override fun onItemClick(position: Int, view: View?) {
        // Without a view model the click is ignored; otherwise ChangePasswordLambda runs in the
        // view model's scope on its launchContext plus its exceptionHandler. Neither position nor
        // view is read.
        val viewModelo = this.viewModel
        if (viewModelo != null) {
            CoroutineUtils.launch(viewModelo.viewModelScope, viewModelo.launchContext().plus(viewModelo.exceptionHandler), null, ChangePasswordLambda(viewModelo, null), 2, null)
        }
    }

    companion object {
        /**
         * Maps the layout ids of views with no binding expressions to slots 5 to 9, all of which
         * are passed to the base class constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.toolbar, 5)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_old_password, 6)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView85, 7)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.constraintLayout, 8)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView86, 9)
        }
    }
}
