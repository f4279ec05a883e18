/*
 * Binds a list row that shows an item's type, its count with its share of a total as a percentage,
 * and a step icon chosen from the selected count. Each setVariable case stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then recomputes only the texts and the drawable
 * whose inputs changed. onFieldChange always returns false, so only setVariable and invalidateAll
 * schedule work.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.RouteIconUtils
import app.common.util.CommonUtils
import com.dratavia.dolphin.vo.ItemInfo

class ItemCountBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any?>
) : ItemDetailBinding(bindingComponent, root_, 0,
    bindings[2] as TextView,
    bindings[1] as ImageView
) {
    constructor(
        bindingComponent: DataBindingComponent?, root_: View
    ) : this(
        bindingComponent, root_,
        ViewDataBinding.mapBindings(bindingComponent, root_, 4, null, null)
    )

    /**
     * Bits are 0x1 selectedCount, 0x2 totalCount, 0x4 item and 0x8 full invalidation. Starting at
     * all ones forces a complete first pass.
     */
    var dirtyFlags = -0x1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    val percentText: TextView = bindings[3] as TextView

    init {
        rootLayout.tag = null
        percentText.tag = null
        titleText.tag = null
        iconView.tag = null
        setRootTag(root_)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 20, 28 and 15 map to selectedCount, totalCount and item; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when(variableId)  {
            20 -> {
                selectedCount = variable as Int?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            28 -> {
                totalCount = variable as Int?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(28)
                super.requestRebind()
            }
            15 -> {
                item = variable as ItemInfo?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }


    public override fun executeBindings(){
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0x0L
        }
        val selectedCount = this@ItemCountBinding.selectedCount
        val totalCount = this@ItemCountBinding.totalCount
        val item = this@ItemCountBinding.item
        var percentString: String? = null
        var typeString: String? = null
        var iconDrawable: Drawable? = null

        // The icon depends only on selectedCount (mask 0x9). safeUnbox turns a null count into 0
        // before the lookup.
        if ((dirtyFlagsLocal and 0x9L) != 0L) {
            val selectedCountInt = ViewDataBinding.safeUnbox(selectedCount)
            iconDrawable = RouteIconUtils.getStepDrawable(root.context, selectedCountInt)
        }
        // The percent text depends on totalCount and on item (mask 0xE), because num comes from
        // item.
        if ((dirtyFlagsLocal and 0xEL) != 0L) {
            val totalCountInt = ViewDataBinding.safeUnbox(totalCount)

            val num = if (item != null) item.num else 0

            // share of the total, in percent
            val percent: Float = if (totalCountInt != 0) num.toFloat() / totalCountInt * 100 else 0f
            // Example: num 3 of total 8 gives 37.5, which is formatted as "37.50" and passed on as
            // "3" and "(37.50%)". A null or zero total gives 0 and "0.00" instead of dividing by
            // zero, and a null item counts as 0. The format uses the default locale, so the
            // decimal separator can vary.
            val percentFormatted = String.format("%.2f", percent)
            percentString = CommonUtils.concatStrings(num.toString(), "($percentFormatted%)")

            // The 0xC test keeps typeString null when only totalCount changed. titleText is not
            // written then, because its own check below also needs 0xC.
            typeString = if ((dirtyFlagsLocal and 0xCL) != 0L && item != null) item.type else null
        }

        if ((dirtyFlagsLocal and 0xEL) != 0L) {
            TextViewBindingAdapter.setText(percentText, percentString)
        }
        if ((dirtyFlagsLocal and 0xCL) != 0L) {
            TextViewBindingAdapter.setText(titleText, typeString)
        }
        if ((dirtyFlagsLocal and 0x9L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconDrawable)
        }
    }
}
