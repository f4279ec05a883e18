/*
 * Binds an ID-number entry screen to an UpdateIdCardViewModel. The idCard LiveData fills the
 * EditText, and the user's edits flow back into it through a two-way listener. A click on
 * mboundView1 checks the value before it calls updateIdCard. Each change sets a bit in mDirtyFlags
 * under the binding's lock: 0x1 means idCard changed, 0x2 means the view model was replaced, and
 * 0x4 means a full refresh. executeBindings later clears the bits and pushes only the affected
 * values. Clicks do nothing until a view model is set through setViewModel or setVariable.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.account.UpdateIdCardViewModel
import app.listener.PositionClickListener
import com.luck.picture.lib.R

/**
 * The 1 passed up is the number of watched LiveData slots, and slot 0 is idCard. mapBindings finds
 * four views, and the EditText and Toolbar at indices 2 and 3 are handed to the superclass.
 */
class IdCardInputBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : EditToolbarBinding(component, view, 1, os[2] as EditText, os[3] as Toolbar),
    PositionClickListener.ItemClickListener {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    val mboundView0: ConstraintLayout
    val mboundView1: TextView
    /**
     * Created in init, it routes clicks on mboundView1 to onItemClick with position 1.
     */
    val mCallback35: View.OnClickListener?
    var mDirtyFlags: Long

    override fun setViewModel(viewModel: UpdateIdCardViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read idCard from the new model and move the
            // observer to it. notifyPropertyChanged uses the same id 31 that setVariable
            // dispatches on.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    /**
     * This is the path back to the model: when the user edits the EditText, its text is written
     * into idCard. If no view model is set, the edit is dropped.
     */
    val edittext: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(editText)
            val vm = mViewModel
            if (vm != null) {
                val idCard = vm.idCard
                idCard?.value = textString
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared under the lock, so a change flagged while binding runs is
        // kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var vm = mViewModel
        var value: String? = null
        // 0x7 covers all three bits, so a new model, a new idCard value or a full refresh each
        // re-read the text. updateLiveDataRegistration points slot 0 at the current idCard, or at
        // nothing when the model is null.
        if (dirtyFlags and 0x7L != 0L) {
            var idCard = vm?.idCard
            updateLiveDataRegistration(0, idCard)

            value = idCard?.getValue()
        }
        if (dirtyFlags and 0x7L != 0L) {
            // The adapter's setText skips the write when the text is unchanged. This keeps the
            // value echoed back through the two-way listener from resetting the cursor.
            TextViewBindingAdapter.setText(editText, value)
        }

        // The text watcher and click listener are attached only on a full refresh (0x4), since
        // both objects are fixed after construction.
        if (dirtyFlags and 0x4L != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, edittext)
            mboundView1.setOnClickListener(mCallback35)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces every bit with 0x4 alone. Because 0x7 includes 0x4, executeBindings
            // still pushes the text.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the idCard LiveData registered in executeBindings, and any other slot is
            // ignored.
            0 -> return onChangeVmIdCard(data as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeVmIdCard(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Marks idCard as changed (0x1), so the next pass reads its value again.
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var returnValue = false
        when (variableId) {
            31 -> {
                setViewModel(variable as UpdateIdCardViewModel?)
                return true
            }
        }
        return returnValue
    }

    override fun onItemClick(position: Int, view: View) {
        var vm = mViewModel
        if (vm != null) {
            // The check depends on the hint LiveData. "2" accepts any non-empty number, "1"
            // requires one of four patterns, and any other value, including null, ignores the
            // click. idCard.value must be non-null here, because !! throws otherwise.
            when (vm.hint.value) {
                "2" -> {
                    if (vm.idCard.value!!.length > 0) {
                        vm.updateIdCard()
                    } else {
                        vm.showMessage("请输入正确格式证件号码")
                    }
                }
                "1" -> {
                    // Accepts any one of the supported ID number formats.
                    val isMatchAll = (vm.idCard.value!!.matches(Regex("^([A-Z]\\d{6,10}(\\(\\w{1}\\))?)\$")) ||
                            vm.idCard.value!!.matches(Regex("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$") )||
                            vm.idCard.value!!.matches(Regex("^[a-zA-Z][0-9]{9}$") ) ||
                            vm.idCard.value!!.matches(Regex("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$")))
                    // isMatchAll is true when the value matches one of four patterns. The first is
                    // an uppercase letter, 6 to 10 digits and an optional bracketed character, as
                    // in A123456(7). The second is a 15-digit number with month and day at
                    // positions 9 to 12. The third is a letter followed by 9 digits. The fourth is
                    // 18 characters: a year at positions 7 to 10, then month, day, three digits
                    // and a final digit or X.
                    if (isMatchAll) {

                        vm.updateIdCard()
                    } else {
                        vm.showMessage("请输入正确格式证件号码")
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Views that carry only an id get their index from this map. The toolbar maps to 3, which
         * the constructor casts to Toolbar.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? =
            SparseIntArray().also { it.put(R.id.toolbar, 3) }
    }

    init {
        // init runs after the property initializers above, so edittext already exists.
        // invalidateAll at the end replaces these all-ones flags with 0x4 and schedules the first
        // bind.
        mDirtyFlags = -0x1L
        // Clearing the tags removes the markers that mapBindings used to find these views.
        editText.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        setRootTag(view)
        mCallback35 = PositionClickListener(this, 1)
        invalidateAll()
    }
}
