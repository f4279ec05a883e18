/*
 * Binds a CompanyInfoViewModel's LiveData fields to the views of a company-info screen and sends
 * that screen's clicks back into the model. A dirty bitmask records what has changed. LiveData
 * notifications arrive through onFieldChange and set one low bit each, while setModel and
 * invalidateAll set two higher bits. Each executeBindings pass takes and clears that mask under a
 * lock, then updates only the views whose bits are set. Two inverse listeners copy text typed into
 * input or nameText back into model.name, and five PositionClickListener instances share
 * onItemClick, which chooses the model action by the index each one was built with.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.BindCompanySubmit
import app.account.CompanyInfoViewModel
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.luck.picture.lib.R

/**
 * The view array has 18 slots, and each slot is cast to the superclass view it fills. The 7 passed
 * up is the number of observed LiveData fields, which match local ids 0 to 6 in onFieldChange.
 */
class CompanyActivityBinding private constructor(bindingComponent: DataBindingComponent?, root: View, buttons: Array<Any?>) :
    SearchBarBinding6(bindingComponent, root, 7, buttons[10] as Button, buttons[5] as ConstraintLayout, buttons[1] as ConstraintLayout, buttons[13] as ConstraintLayout, buttons[7] as ConstraintLayout, buttons[3] as EditText, buttons[12] as ImageView, buttons[16] as ImageView, buttons[9] as ImageView, buttons[8] as ImageView, buttons[17] as TextView, buttons[14] as TextView, buttons[11] as Toolbar, buttons[15] as View),
    PositionClickListener.ItemClickListener {
    /**
     * Bits 0 to 6 stand for company, address, phone, companyId, nameValid, name and nameError in
     * that order. Bit 7 (0x80) is set by setModel and bit 8 (0x100) by invalidateAll. Starting at
     * -1 sets every bit.
     */
    private var dirtyFlags: Long = -1
    private val rootLayout: ConstraintLayout
    private val companyNameText: TextView
    private val nameText: TextView
    private val statusText: TextView
    private val clickListener3: View.OnClickListener
    private val clickListener4: View.OnClickListener
    private val clickListener1: View.OnClickListener
    private val clickListener5: View.OnClickListener
    private val clickListener2: View.OnClickListener
    /**
     * Reads the current text of input and writes it into model.name. It does nothing when there is
     * no model or name is null.
     */
    private val inverseEditTextListener = object : InverseBindingListener {
        override fun onChange() {
            val content = TextViewBindingAdapter.getTextString(input)
            val model = this@CompanyActivityBinding.mModel
            if (model != null) {
                val name = model.name
                name?.setValue(content)
            }
        }
    }

    /**
     * mapBindings fills 18 slots, indices 0 to 17, from the inflated view tree, using viewIdMap
     * for the slots found by view id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIdMap))

    init {
        // The views are already located and held as references, so their binding tags are reset to
        // null.
        actionButton.tag = null
        panel.tag = null
        footer.tag = null
        content.tag = null
        input.tag = null
        icon.tag = null
        clearIcon.tag = null
        rootLayout = buttons[0] as ConstraintLayout
        rootLayout.tag = null
        companyNameText = buttons[2] as TextView
        companyNameText.tag = null
        nameText = buttons[4] as TextView
        nameText.tag = null
        statusText = buttons[6] as TextView
        statusText.tag = null
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root)
        // The index given to each listener is the value onItemClick switches on. The view each
        // listener goes on is chosen in the 0x100 block of executeBindings.
        clickListener3 = PositionClickListener(this, 3)
        clickListener4 = PositionClickListener(this, 4)
        clickListener1 = PositionClickListener(this, 1)
        clickListener5 = PositionClickListener(this, 5)
        clickListener2 = PositionClickListener(this, 2)
        // Replaces the mask with 0x100 and schedules a first full binding pass.
        invalidateAll()
    }

    /**
     * Writes to the same model.name as inverseEditTextListener, so edits in either view end up in
     * one value.
     */
    private val inverseNameTextListener = object : InverseBindingListener {
        override fun onChange() {
            val content = TextViewBindingAdapter.getTextString(this@CompanyActivityBinding.nameText)
            val model = this@CompanyActivityBinding.mModel
            if (model != null) {
                val name = model.name
                name?.setValue(content)
            }
        }
    }

    /**
     * The indices map to views as follows: 1 is footer, 2 is panel, 3 is content, 4 is icon and 5
     * is actionButton. Each branch does nothing when no model is set.
     */
    override fun onItemClick(index: Int, anchor: View?) {
        when (index) {
            1 -> {
                val model = this.mModel
                model?.loaded?.setValue(true)
            }
            // The panel click marks the address as saved only when nameValid holds true. Otherwise
            // it reports an AuthException through model.postError.
            2 -> {
                val model = this.mModel
                if (model != null) {
                    val nameValid = model.nameValid
                    val nameValidValue = nameValid?.getValue()
                    if (nameValidValue!!) {
                        val addressSaved = model.addressSaved
                        addressSaved?.setValue(true)
                    } else {
                        model.postError(api.AuthException("请先选择公司"))
                    }
                }
            }
            3 -> {
                val model = this.mModel
                model?.phoneSaved?.setValue(true)
            }
            // The icon click writes an empty string into companyId. The next pass then sees a
            // length of 0 and hides icon.
            4 -> {
                val model = this.mModel
                if (model != null) {
                    val companyId = model.companyId
                    companyId?.setValue("")
                }
            }
            5 -> {
                val model = this.mModel
                if (model != null) {
                    // The submit work runs in the view model's scope, using its exception handler
                    // plus its job.
                    CoroutineUtils.launch(model.viewModelScope, model.createExceptionHandler().plus(model.scope), null, BindCompanySubmit(model, null), 2, null)
                }
            }
        }
    }

    /**
     * Marks bit 7 so that every property block in executeBindings reads from the new model on the
     * next pass.
     */
    override fun setModel(model: CompanyInfoViewModel?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80
        }
        // 32 is the same variable id that setVariable accepts.
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The mask is copied and cleared inside one lock. A change that arrives while the views
        // are being updated sets fresh bits and so causes another pass.
        val flags = synchronized(this) {
            val f = dirtyFlags
            dirtyFlags = 0
            f
        }
        val model = this.mModel
        var companyName: String? = null
        var addressValue: String? = null
        var companyIdValue: String? = null
        var nameValue: String? = null
        var iconVisible = false
        var isValid = false
        var inputVisible = false
        var nameTextVisible = false
        // 0x1ff covers bits 0 to 8. Each inner mask tests its own field bits plus 0x180, so a new
        // model or invalidateAll runs every block. For example, 0x80 and 0x181 gives 0x80, so a
        // block runs on a new model.
        if (flags and 0x1ffL != 0L) {
            if (flags and 0x181L != 0L) {
                val company = model?.company
                // Registers company under local id 0 so its changes reach onFieldChange. A null
                // model passes null here.
                this.updateLiveDataRegistration(0, company)
                val companyValue = company?.getValue()
                companyName = companyValue?.companyName
            }
            if (flags and 0x182L != 0L) {
                val address = model?.address
                this.updateLiveDataRegistration(1, address)
                addressValue = address?.getValue()
            }
            // phone, companyId, nameValid and name are read together because isValid needs all
            // four.
            if (flags and 0x1bcL != 0L) {
                val phone = model?.phone
                val companyId = model?.companyId
                val nameValid = model?.nameValid
                val name = model?.name
                this.updateLiveDataRegistration(2, phone)
                this.updateLiveDataRegistration(3, companyId)
                this.updateLiveDataRegistration(4, nameValid)
                this.updateLiveDataRegistration(5, name)
                val phoneValue = phone?.getValue()
                companyIdValue = companyId?.getValue()
                val nameValidValue = nameValid?.getValue()
                nameValue = name?.getValue()
                // iconVisible is true only if bit 3 or 7 or 8 is set and companyId is not empty.
                // For example, a companyId of "ab" has length 2, so the icon is shown.
                iconVisible = flags and 0x188L != 0L && (companyIdValue?.length ?: 0) != 0
                // The submit button is enabled only once a company is selected and all text fields are filled
                isValid = ViewDataBinding.safeUnbox(nameValidValue) && nameValue != null && !nameValue.isBlank() &&
                        !companyIdValue!!.isBlank() && !phoneValue!!.isBlank()
            }
            // nameError decides which name view is shown. If it holds true, input is visible and
            // nameText is gone. If it is null, safeUnbox gives false, so input is gone and
            // nameText is visible.
            if (flags and 0x1c0L != 0L) {
                val nameError = model?.nameError
                this.updateLiveDataRegistration(6, nameError)
                inputVisible = ViewDataBinding.safeUnbox(nameError?.getValue())
                nameTextVisible = ViewDataBinding.safeUnbox(!inputVisible)
            }
        }
        if (flags and 0x1bcL != 0L) {
            actionButton.isEnabled = isValid
        }
        // Only invalidateAll sets 0x100, so listeners and text watchers are attached then and not
        // on each model change. For example, setModel's 0x80 and 0x100 gives 0.
        if (flags and 0x100L != 0L) {
            actionButton.setOnClickListener(clickListener5)
            panel.setOnClickListener(clickListener2)
            footer.setOnClickListener(clickListener1)
            content.setOnClickListener(clickListener3)
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, inverseEditTextListener)
            icon.setOnClickListener(clickListener4)
            TextViewBindingAdapter.setTextWatcher(nameText, null, null, null, inverseNameTextListener)
        }
        // Both name views show the same nameValue. Which one is visible is decided by the
        // nameError block.
        if (flags and 0x1a0L != 0L) {
            TextViewBindingAdapter.setText(input, nameValue)
            TextViewBindingAdapter.setText(nameText, nameValue)
        }
        if (flags and 0x1c0L != 0L) {
            BindingAdapters.setVisibleGone(input, inputVisible)
            BindingAdapters.setVisibleGone(nameText, nameTextVisible)
        }
        // companyIdValue drives both the visibility of icon and the path loaded into clearIcon.
        if (flags and 0x188L != 0L) {
            BindingAdapters.setVisibleGone(icon, iconVisible)
            BindingAdapters.loadPath(clearIcon, companyIdValue)
        }
        if (flags and 0x181L != 0L) {
            TextViewBindingAdapter.setText(companyNameText, companyName)
        }
        if (flags and 0x182L != 0L) {
            TextViewBindingAdapter.setText(statusText, addressValue)
        }
    }

    /**
     * Any set bit means a pass is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * The mask is assigned rather than OR-ed. Any earlier bits are dropped, but 0x100 falls inside
     * every block's mask, so nothing is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Routes by the local id given to updateLiveDataRegistration. An id outside 0 to 6 returns
     * false, which asks for no rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCompany(localFieldObj as MutableLiveData<CompanyBean?>?, fieldId)
            }
            1 -> {
                return onChangeAddress(localFieldObj as MutableLiveData<String?>?, fieldId)
            }
            2 -> {
                return onChangePhone(localFieldObj as MutableLiveData<String?>?, fieldId)
            }
            3 -> {
                return onChangeCompanyId(localFieldObj as MutableLiveData<String?>?, fieldId)
            }
            4 -> {
                return onChangeNameValid(localFieldObj as MutableLiveData<Boolean?>?, fieldId)
            }
            5 -> {
                return onChangeName(localFieldObj as MutableLiveData<String?>?, fieldId)
            }
            6 -> {
                return onChangeNameError(localFieldObj as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange handler sets only its field's bit, and only for a whole-object change
     * (BR._all). Returning true tells the caller that a rebind is needed.
     */
    private fun onChangeCompany(livedata: MutableLiveData<CompanyBean?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeAddress(livedata: MutableLiveData<String?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangePhone(livedata: MutableLiveData<String?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeCompanyId(livedata: MutableLiveData<String?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeNameValid(livedata: MutableLiveData<Boolean?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeName(livedata: MutableLiveData<String?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32
            }
            return true
        }
        return false
    }

    private fun onChangeNameError(livedata: MutableLiveData<Boolean?>?, changeId: Int): Boolean {
        if (changeId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 32, the model. Any other id returns false so the caller knows this
     * binding did not take it.
     */
    override fun setVariable(variableId: Int, varObj: Any?): Boolean {
        if (32 == variableId) {
            setModel(varObj as CompanyInfoViewModel?)
        } else {
            return false
        }
        return true
    }

    companion object {
        /**
         * Maps layout view ids to slots 11 to 17 of the array that mapBindings fills. The primary
         * constructor casts those slots to the toolbar, image, text and view types.
         */
        private val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(R.id.toolbar, 11)
            viewIdMap.put(com.dratavia.dolphin.rg.R.id.imageView12, 12)
            viewIdMap.put(com.dratavia.dolphin.rg.R.id.cl_your_name, 13)
            viewIdMap.put(com.dratavia.dolphin.rg.R.id.textView87, 14)
            viewIdMap.put(com.dratavia.dolphin.rg.R.id.view4, 15)
            viewIdMap.put(com.dratavia.dolphin.rg.R.id.imageView13, 16)
            viewIdMap.put(androidx.media.R.id.text, 17)
        }
    }
}
