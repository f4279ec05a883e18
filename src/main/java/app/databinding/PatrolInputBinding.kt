/*
 * Binds a maintenance follow-up form to a MaintenanceFollowUpViewModel held as formState. Two text
 * inputs stay in two-way sync with the user-name and phone LiveData. A day label and an
 * inspection-result label show their values, and the inspection value also hides or shows an input
 * group. Setters and LiveData callbacks OR bits into dirtyFlags under a lock and request a rebind;
 * executeBindings clears the flags, observes each LiveData in slots 0 to 3 whose bit is set, and
 * updates only the affected views. Typing flows back through the inverse listeners, and label taps
 * reach onItemClick, which raises flags on the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.dratavia.dolphin.rg.R
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.maintenance.MaintenanceFollowUpViewModel

/**
 * Each os index is a slot from mapBindings; slots 6 to 12 come from sViewsWithIds, e.g. os[8] is
 * the view registered for R.id.textView318.
 */
open class PatrolInputBinding(component: DataBindingComponent?, view: View, os: Array<Any?>) : InputFormBinding2(component, view, 4,os[2] as EditText,os[3] as EditText,os[5] as Group,os[4] as TextView,os[8] as TextView,os[1] as TextView,os[12] as TextView,os[10] as TextView,os[6] as View,os[7] as View,os[9] as View,os[11] as View), PositionClickListener.ItemClickListener  {

    /**
     * Built with positions 2 and 1 respectively; onItemClick uses the position to choose which
     * view-model flag to raise.
     */
    private val secondClickListener: View.OnClickListener
    private val firstClickListener: View.OnClickListener

    /**
     * Runs on each text change in inputOne and copies the text into maintenanceUserName; with no
     * formState or no LiveData the edit is dropped.
     */
    private val dateInputListener = InverseBindingListener {
        // Inverse of formState.maintenanceUserName.getValue()
        val  textStringInputOneTextString = TextViewBindingAdapter.getTextString(inputOne)
        val formState1 = this.formState
        if (formState1 != null) {
            val userNameLiveData = formState1.maintenanceUserName
            if (userNameLiveData != null) {
                userNameLiveData.value = textStringInputOneTextString
            }
        }
    }
    /**
     * Same as above for inputTwo, writing into phone.
     */
    private val timeInputListener = InverseBindingListener {
        // Inverse of formState.phone.getValue()
        val textStringInputTwoTextString= TextViewBindingAdapter.getTextString(inputTwo)
        val formstate = formState
        if (formstate != null) {
            val phoneLiveData = formstate.phone
            if (phoneLiveData != null) {
                phoneLiveData.value = textStringInputTwoTextString
            }
        }
    }
    /**
     * Position 1 sets isLoading and position 2 sets isSubmitting to true; other positions and a
     * null formState change nothing.
     */
    final override fun onItemClick(position: Int, view: View) {
        val mFormState = this.formState
        when(position){
            1->{
                if (mFormState != null) {
                    mFormState.isLoading.value = true
                }
            }
            2->{
                if (mFormState != null) {
                    mFormState.isSubmitting.value = true
                }
            }
        }
    }
    /**
     * Bit 0x1 is the selected inspection, 0x2 phone, 0x4 user name, 0x8 day, 0x10 formState and
     * 0x20 full invalidation.
     */
    private var dirtyFlags = -0x1L
    private val rootLayout: ConstraintLayout

    init {
        this.inputOne.tag = null;
        this.inputTwo.tag = null;
        this.inputGroup.tag = null;
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.labelOne.tag = null
        this.labelTwo.tag = null
        setRootTag(view)
        // listeners
        secondClickListener= PositionClickListener(this, 2)
        firstClickListener= PositionClickListener(this, 1)
        // Sets only 0x20, so the first pass attaches the watchers and click listeners and, since
        // 0x20 is in every mask, fills all views.
        invalidateAll()
    }

    /**
     * 13 slots and no included layouts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component,view,  ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

    /**
     * Bit 0x10 is in every data mask, so a new view model causes all four LiveData to be re-read
     * and re-observed.
     */
    override fun setFormState(formState:  MaintenanceFollowUpViewModel?) {
        this.formState = formState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val f = formState
        var groupVisible = false
        var inspectionColor = 0
        var inspectionText: String? = null
        var phoneValue: String? = null
        var userNameValue: String? = null
        var dayText: String? = null
        var dayColor = 0
        if ((dirty and 0x3fL) != 0L) {
            if ((dirty and 0x31L) != 0L) {
                val selectedInspection = f?.selectedInspection
                updateLiveDataRegistration(0, selectedInspection)
                // A null selection unboxes to 0, which hides the input group and shows the first
                // inspection result.
                val selected = ViewDataBinding.safeUnbox(selectedInspection?.value)
                // Example: -1 gives a visible group, the hint text and the waiting color; 1 gives
                // a visible group, inspectionResults[1] and colorText; 0 hides the group.
                groupVisible = selected != 0
                val colorRes: Int
                if (f != null) {
                    inspectionText = "请选择"
                    when (selected) {
                        0 -> inspectionText = f.inspectionResults[0] as String
                        1 -> inspectionText = f.inspectionResults[1] as String
                        2 -> inspectionText = f.inspectionResults[2] as String
                    }
                    // Without formState colorRes is 0, the lookup is skipped and inspectionColor
                    // stays 0.
                    colorRes = if (selected != -1) R.color.colorText else R.color.colorWaitingSelected
                } else {
                    colorRes = 0
                }
                if (colorRes != 0) inspectionColor = ContextCompat.getColor(root.context, colorRes)
            }
            if ((dirty and 0x32L) != 0L) {
                val phone = f?.phone
                updateLiveDataRegistration(1, phone)
                phoneValue = phone?.value
            }
            if ((dirty and 0x34L) != 0L) {
                val maintenanceUserName = f?.maintenanceUserName
                updateLiveDataRegistration(2, maintenanceUserName)
                userNameValue = maintenanceUserName?.value
            }
            if ((dirty and 0x38L) != 0L) {
                val maintenanceDay = f?.maintenanceDay
                updateLiveDataRegistration(3, maintenanceDay)
                val dayValue = maintenanceDay?.value
                var colorRes = 0
                if (f != null) {
                    // Any non-empty day uses colorText; only the empty string selects the waiting
                    // color.
                    colorRes = if (dayValue!! != "") R.color.colorText else R.color.colorWaitingSelected
                    // an empty day shows the selection hint
                    dayText = if (dayValue == "") "请选择" else dayValue
                }
                if (colorRes != 0) dayColor = ContextCompat.getColor(root.context, colorRes)
            }
        }
        if ((dirty and 0x34L) != 0x0.toLong()) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value that came from typing and returned through the inverse listener does not
            // reset the input.
            TextViewBindingAdapter.setText(inputOne, userNameValue)
        }
        // The watchers and listeners read formState when an event fires, so they are attached only
        // on full invalidation and need no re-attaching when formState changes.
        if ((dirty and 0x20L) != 0x0.toLong()) {
            TextViewBindingAdapter.setTextWatcher(inputOne, null, null, null, dateInputListener)
            TextViewBindingAdapter.setTextWatcher(inputTwo, null, null, null, timeInputListener)
            // labelOne taps report position 2 (isSubmitting) and labelTwo taps report position 1
            // (isLoading).
            labelOne.setOnClickListener(secondClickListener);
            labelTwo.setOnClickListener(firstClickListener);
        }
        if ((dirty and 0x32L) != 0x0.toLong()) {
            TextViewBindingAdapter.setText(inputTwo, phoneValue)
        }
        if ((dirty and 0x31L) != 0x0.toLong()) {
            BindingAdapters.setVisibleGone(inputGroup, groupVisible)
            TextViewBindingAdapter.setText(labelTwo, inspectionText)
            labelTwo.setTextColor(inspectionColor)
        }
        if ((dirty and 0x38L) != 0x0.toLong()) {
            TextViewBindingAdapter.setText(labelOne, dayText)
            labelOne.setTextColor(dayColor)
        }
    }


    /**
     * There are no included layouts, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (0x0.toLong() != dirtyFlags) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns instead of ORing; 0x20 is in every mask tested by executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20.toLong()
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 from that
     * LiveData sets the matching bit.
     */
    override fun onFieldChange(localFieldId: Int, withFieldReference: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFormStateSelectedInspection(withFieldReference, fieldId)
            1 -> return onChangeFormStatePhone(withFieldReference, fieldId)
            2 -> return onChangeFormStateMaintenanceUserName(withFieldReference, fieldId)
            3 -> return onChangeFormStateMaintenanceDay(withFieldReference, fieldId)
            else -> return false
        }
    }

    private fun onChangeFormStateSelectedInspection(withFieldReference: Any?, fieldId: Int): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeFormStatePhone(withFieldReference: Any?, fieldId: Int): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeFormStateMaintenanceUserName(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeFormStateMaintenanceDay(withFieldReference: Any?, fieldId: Int): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * 31 is the id notified by setFormState; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (31 == variableId) {
            setFormState(value as MaintenanceFollowUpViewModel?)
        } else {
            return false
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = getSViewsWithIds()

        private fun getSViewsWithIds(): SparseIntArray? {
            // Only slots 6 to 12 are filled here; slots 0 to 5 are cast in the constructor from
            // views that are not in this map.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.view33, 6)
            sparseIntArray.put(R.id.view34, 7)
            sparseIntArray.put(R.id.textView318, 8)
            sparseIntArray.put(R.id.view35, 9)
            sparseIntArray.put(R.id.textView323, 10)
            sparseIntArray.put(R.id.view36, 11)
            sparseIntArray.put(R.id.textView322, 12)
            return sparseIntArray
        }
    }
}
