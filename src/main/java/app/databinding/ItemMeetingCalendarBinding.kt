/*
 * Binds one MeetingCalendarBean cell: when the bean's date text is non-empty, dayText, lunarText
 * and statusText get setVisibleGone with true and lunarText shows two characters cut from that
 * date; otherwise all three get false and lunarText gets an empty string. setVariable stores the
 * bean under variable id 15 and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears both bits under the lock before touching the views.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean

open class ItemMeetingCalendarBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MeetingCalendarBinding(bindingComponent, root, 0, bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * Four slots, all found by tag; no views are looked up by id and no fields are observed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        dayText.tag = null
        lunarText.tag = null
        statusText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2, which on its own matches the 0x3 mask, so the first pass
            // draws the cell.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            mCalendarBean = (variable as MeetingCalendarBean?)
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val calendarBeanDateGreaterThanZero: Boolean
        val lunar: String?
        if ((dirtyFlags and 0x3) != 0L) {
            // Example: a ten-character date gives its characters at indexes 8 and 9; a null bean,
            // a null date or an empty date gives an empty string and false for all three
            // visibilities.
            val calendarBeanDate = mCalendarBean?.date
            // the day of month taken from the date text
            if (calendarBeanDate != null && calendarBeanDate.isNotEmpty()) lunar = calendarBeanDate.substring(8, 10) else lunar = ""
            calendarBeanDateGreaterThanZero = (calendarBeanDate?.length ?: 0) > 0
        } else {
            // Reached only when neither bit is set, and then the views below are left as they are.
            calendarBeanDateGreaterThanZero = false
            lunar = null
        }
        if ((dirtyFlags and 0x3) != 0L) {
            BindingAdapters.setVisibleGone(this.dayText, calendarBeanDateGreaterThanZero)
            TextViewBindingAdapter.setText(this.lunarText, lunar)
            BindingAdapters.setVisibleGone(this.lunarText, calendarBeanDateGreaterThanZero)
            BindingAdapters.setVisibleGone(this.statusText, calendarBeanDateGreaterThanZero)
        }
    }
}
