/*
 * Puts one meter reading and a meter-type string onto a card layout, redrawing only the groups of
 * views whose inputs changed. setVariable stores the detail (id 15) or the type string (id 29),
 * sets that input's dirty bit and asks for a rebind. executeBindings then takes and clears the
 * mask in one step. Bits 0 or 2 refresh the reading texts and month labels. Bits 1 or 2 refresh
 * the icon, the usage label and the meter-number label. invalidateAll sets bit 2, so the first
 * pass fills every view.
 */
package app.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail

/**
 * The os array comes from mapBindings and has fixed slots: slots 1, 10, 4, 6 and 8 are handed to
 * the parent, and the rest are picked up in init.
 */
class RenviFenDetailBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>
) : RenviFenBinding(bindingComponent, root, 0
    , os[1] as ImageView, os[10] as View
    , os[4] as TextView, os[6] as TextView, os[8] as TextView) {
    // bit 0: detail, bit 1: meterType, bit 2: rebind everything
    var mDirtyFlags: Long = -1
    val container: ConstraintLayout
    val meterNumberLabel: TextView
    val meterIdText: TextView
    val preNumText: TextView
    val currentNumText: TextView
    val powerNumText: TextView

    /**
     * mapBindings walks root and fills 11 slots; sViewsWithIds puts the view with id line into
     * slot 10, which the parent receives as a plain View.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    init {
        // Each bound view's tag is nulled once mapping is done, and setRootTag links this binding
        // to root.
        ivIcon.tag = null
        container = os[0] as ConstraintLayout
        container.tag = null
        meterNumberLabel = os[2] as TextView
        meterNumberLabel.tag = null
        meterIdText = os[3] as TextView
        meterIdText.tag = null
        preNumText = os[5] as TextView
        preNumText.tag = null
        currentNumText = os[7] as TextView
        currentNumText.tag = null
        powerNumText = os[9] as TextView
        powerNumText.tag = null
        tvDate.tag = null
        tvUnit.tag = null
        valueView.tag = null
        setRootTag(root)
        // This replaces the -1 start value with 4 (rebind everything), so the first
        // executeBindings sets every view.
        invalidateAll()
    }

    override fun executeBindings() {
        // The mask is read and zeroed under the lock, so a setVariable that runs during this pass
        // sets bits for the next pass instead of losing them.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val detailValue = mDetail
        val meterTypeValue: String? = statusText
        var preNumValue: String? = null
        var powerNumValue: String? = null
        var meterIdValue: String? = null
        var currentNumValue: String? = null
        var currentMonthLabelValue: String? = null
        var preMonthLabelValue: String? = null
        // 5 covers bit 0 (detail) and bit 2 (full rebind).
        if ((dirtyFlags and 5L) != 0L) {
            var currentMonth: String? = null
            var preMonth: String? = null
            // With a null detail, every text stays null, but both month labels are still
            // formatted, with a null month as the argument.
            if (detailValue != null) {
                preNumValue = detailValue.preNum
                powerNumValue = detailValue.powerNum
                currentMonth = detailValue.currentMonth
                meterIdValue = detailValue.meterId
                currentNumValue = detailValue.currentNum
                preMonth = detailValue.preMonth
            }

            currentMonthLabelValue = String.format(tvUnit.resources.getString(R.string.monthly_display), currentMonth)
            preMonthLabelValue = String.format(tvDate.resources.getString(R.string.monthly_display), preMonth)
        }

        // 6 covers bit 1 (meter type) and bit 2. For example, changing only the type sets mask 2:
        // 2 and 6 is 2, so the icon block runs, while 2 and 5 is 0, so the detail texts stay
        // untouched.
        val typeFlags = dirtyFlags and 6L
        var iconDrawable: Drawable? = null
        var usageLabelValue: String? = null
        var meterNumberLabelValue: String? = null
        if (typeFlags != 0L) {
            // Only the exact string "1" selects electricity; null or any other value falls to the
            // water icon and water labels.
            val isElectricity = "1" == meterTypeValue
            val iconRes = if (isElectricity) R.drawable.ic_electricity else R.drawable.ic_water

            if (typeFlags != 0L) {
                if (isElectricity) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }

                if (isElectricity) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }

            iconDrawable = root.context.getDrawable(iconRes)
            usageLabelValue = valueView.resources.getString(
                if (isElectricity) R.string.electricity_consumption else R.string.water_consumption)

            val labelResources: Resources
            val labelId: Int
            if (isElectricity) {
                labelResources = meterNumberLabel.resources
                labelId = R.string.meter_number
            } else {
                labelResources = meterNumberLabel.resources
                labelId = R.string.water_meter_number
            }

            meterNumberLabelValue = labelResources.getString(labelId)
        }

        // When only bit 0 is dirty, the null locals above are never applied, so the icon and
        // labels keep their earlier values.
        if ((dirtyFlags and 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable)
            TextViewBindingAdapter.setText(this.meterNumberLabel, meterNumberLabelValue)
            TextViewBindingAdapter.setText(this.valueView, usageLabelValue)
        }

        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(this.meterIdText, meterIdValue)
            TextViewBindingAdapter.setText(this.preNumText, preNumValue)
            TextViewBindingAdapter.setText(this.currentNumText, currentNumValue)
            TextViewBindingAdapter.setText(this.powerNumText, powerNumValue)
            TextViewBindingAdapter.setText(this.tvDate, preMonthLabelValue)
            TextViewBindingAdapter.setText(this.tvUnit, currentMonthLabelValue)
        }
    }

    /**
     * This overwrites the mask rather than adding to it; bit 2 alone satisfies both the 5 and 6
     * checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only ids 15 and 29 are handled here; returning false for any other id tells the caller the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean
        if (15 == variableId) {
            mDetail = variable as RenviFenDetail?
            synchronized(this) {
                // The bit is set under the same lock executeBindings uses before the rebind
                // request, so the next pass sees it.
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
            handled = true
        } else {
            if (29 == variableId) {
                statusText = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(29)
                super.requestRebind()
                handled = true
            } else {
                handled = false
            }
        }

        return handled
    }

    /**
     * No observable fields are registered by this binding, so no field change ever triggers a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.line, 10)
        }
    }
}
