/*
 * Binds a repair-type selector row to the RepairOrderViewModel held in model. repairTypeText is
 * shown in textView, with a colour that tells the placeholder apart from a chosen type, and edits
 * to textView are written back into it. Clicking textView sets isInitialized only when orderType
 * has a value; otherwise it posts an error through the view model. Each change sets a bit in
 * mDirtyFlags: 0x1 text changed, 0x2 model replaced and 0x4 full refresh. executeBindings applies
 * them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.complaint.RepairOrderViewModel
import app.listener.PositionClickListener
import com.dratavia.dolphin.rg.R

/**
 * The 1 is the single watched slot, which is 0 for repairTypeText. The views at indices 1 to 3 go
 * to the superclass.
 */
class ReportTypeBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : TitleTextBinding2(component, view, 1, os[3] as TextView, os[1] as TextView, os[2] as TextView),
    PositionClickListener.ItemClickListener {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    var mDirtyFlags: Long
    val mboundView0: ConstraintLayout
    val mCallback37: View.OnClickListener?

    val textChangeListener: InverseBindingListener = object : InverseBindingListener {
        // Writes the current textView text into repairTypeText. If no model is set, the change is
        // dropped.
        override fun onChange() {
            val textViewString = TextViewBindingAdapter.getTextString(textView)
            if (model != null) {
                val data = model?.repairTypeText
                data?.value = textViewString
            }
        }
    }

    override fun onItemClick(position: Int, view: View) {
        // If orderType is unset, the click reports an AuthException carrying a message and goes no
        // further. With no model, the click does nothing.
        model?.let {
            if (it.orderType.value != null) {
                it.isInitialized.value = true
            } else {
                it.postError(api.AuthException("请选择报修区域"))
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = model
        var jVmRepairTypeTextGetValue: String? = null
        var jVmRepairTypeTextJavaLangStringEqualsRepairTypeByte = 0
        // A null model leaves the text null. Null differs from the placeholder string, so the
        // selected colour is used. Only text equal to please_select_repair_type gets the
        // unselected colour.
        if (dirtyFlags and 0x7L != 0L) {
            val data = vm?.repairTypeText
            updateLiveDataRegistration(0, data)
            jVmRepairTypeTextGetValue = data?.value
            jVmRepairTypeTextJavaLangStringEqualsRepairTypeByte =
                ContextCompat.getColor(
                    root.context,
                    if (jVmRepairTypeTextGetValue ==
                        root.context.getString(R.string.please_select_repair_type)
                    )
                        R.color.report_unselected_color
                    else
                        R.color.report_selected_color
                )
        }
        // These are attached only on a full refresh, since mCallback37 and textChangeListener
        // never change after construction.
        if (dirtyFlags and 0x4L != 0L) {
            textView.setOnClickListener(mCallback37)
            TextViewBindingAdapter.setTextWatcher(
                textView, null, null, null,
                textChangeListener
            )
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(textView, jVmRepairTypeTextGetValue)
            // The colour is set in the same block as the text, so both change together.
            textView.setTextColor(jVmRepairTypeTextJavaLangStringEqualsRepairTypeByte)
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
            // 0x4 is inside 0x7, so a full refresh also pushes the text and colour.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmRepairTypeText(data as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeVmRepairTypeText(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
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
                // The model is assigned directly here, not through a setter. Bit 0x2 then makes
                // executeBindings re-read repairTypeText and move its observer to the new model.
                model = variable as RepairOrderViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                notifyPropertyChanged(31)
                super.requestRebind()
                return true
            }
        }
        return returnValue
    }

    companion object {
        /**
         * textView270 and textView101 map to indices 2 and 3, which the constructor passes to the
         * superclass.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().also { it.put(R.id.textView270, 2);it.put(R.id.textView101, 3) }
    }

    init {
        // invalidateAll at the end replaces these all-ones flags with 0x4 and schedules the first
        // bind.
        mDirtyFlags = -0x1L
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        textView.setTag(null)
        setRootTag(view)
        mCallback37 = PositionClickListener(this, 1)
        invalidateAll()
    }
}
