/*
 * Binds a visitor record card from a VisitorRecordViewModel: titleText shows the record's realName
 * with a suffix chosen by sex, subtitleText and valueText show subOrgName and visitStartTime each
 * formatted through a string resource, and cutImage is loaded into mboundView4. setInfo stores the
 * model under variable id 32 and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears both bits under the lock. If either bit is set, all four views are refreshed
 * together.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import app.visitor.viewmodel.VisitorRecordViewModel
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import com.luck.picture.lib.R

open class ItemVisitorRecordBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : InfoCardBinding(bindingComponent, root, 0, bindings[7] as ImageView, bindings[1] as TextView, bindings[5] as Toolbar, bindings[2] as TextView, bindings[8] as TextView, bindings[3] as TextView, bindings[6] as View) {

    /**
     * Nine slots; the ids in sViewsWithIds fill slots 5 to 8 and the rest are found by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView4: ImageView

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView4 = bindings[4] as ImageView
        mboundView4.tag = null
        titleText.tag = null
        subtitleText.tag = null
        valueText.tag = null
        setRootTag(root)
        // Sets bit 0x2 so the first pass fills every view.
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
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 32 is accepted; setInfo does the flag and rebind work, and any other id returns
        // false.
        if (32 == variableId) {
            setInfo(variable as VisitorRecordViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun setInfo(info: VisitorRecordViewModel?) {
        // Sets bit 0x1 and notifies property 32 before asking for a rebind.
        this.info = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var infoRecordCutImage: String? = null
        // info is read once into infoo, so the whole pass works from one reference.
        val infoo: VisitorRecordViewModel? = info
        val roomFloorCount: String?
        val stringFormatVisitTimeVisitStartTimeInfoTvVisitTime: String?
        val formatStringInfoRecordSubOrgNameStringInfoTvEnterpriseName: String?
        if ((dirtyFlags and 0x3) != 0L) {
            val recordroom: VisitorRecordBean?
            if (infoo != null) {
                recordroom = infoo.record
                // Any sex value other than exactly "F", null included, takes the " 先生" suffix;
                // record is read from infoo without a null check.
                roomFloorCount = if (infoo.record.sex == "F") infoo.record.realName + " 女士" else infoo.record.realName + " 先生"
            } else {
                recordroom = null
                roomFloorCount = null
            }
            // With no info, visitStartTime and subOrgName stay null and are still passed to
            // String.format.
            var infoRecordVisitStartTime: String? = null
            val infoRecordSubOrgName: String?
            if (recordroom != null) {
                infoRecordVisitStartTime = recordroom.visitStartTime
                infoRecordCutImage = recordroom.cutImage
                infoRecordSubOrgName = recordroom.subOrgName
            } else {
                infoRecordSubOrgName = null
            }
            // Each format string is read from the target view's own resources and given a single
            // argument.
            stringFormatVisitTimeVisitStartTimeInfoTvVisitTime = String.format(valueText.resources.getString(com.dratavia.dolphin.rg.R.string.visit_time), infoRecordVisitStartTime)
            formatStringInfoRecordSubOrgNameStringInfoTvEnterpriseName = String.format(subtitleText.resources.getString(com.dratavia.dolphin.rg.R.string.interviewed_enterprise), infoRecordSubOrgName)
        } else {
            roomFloorCount = null
            stringFormatVisitTimeVisitStartTimeInfoTvVisitTime = null
            formatStringInfoRecordSubOrgNameStringInfoTvEnterpriseName = null
        }
        if ((dirtyFlags and 0x3) != 0L) {
            // The error drawable is passed to loadImageUrl together with cutImage, which may be
            // null when info is null.
            BindingAdapters.loadImageUrl(mboundView4, infoRecordCutImage, AppCompatResources.getDrawable(this.mboundView4.context, com.dratavia.dolphin.rg.R.drawable.error))
            TextViewBindingAdapter.setText(this.titleText, roomFloorCount)
            TextViewBindingAdapter.setText(this.subtitleText, formatStringInfoRecordSubOrgNameStringInfoTvEnterpriseName)
            TextViewBindingAdapter.setText(this.valueText, stringFormatVisitTimeVisitStartTimeInfoTvVisitTime)
        }
    }

    companion object {
        /**
         * Slots 5 to 8 are filled by id with toolbar, view, imageView5 and tv_photo, all passed to
         * the base class constructor and none bound here.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.toolbar, 5)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view, 6)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView5, 7)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_photo, 8)
        }
    }
}
