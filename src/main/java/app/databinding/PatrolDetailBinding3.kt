/*
 * Fills a patrol-plan row from a Detail and forwards row clicks to a PatrolAdapter.PlanListener.
 * setVariable stores the detail or the handler and marks a dirty bit. executeBindings then
 * derives, from the detail's status code and statistics, which views are visible, their texts, a
 * formatted start-to-end time range and a divider background. The handler is never drawn; it is
 * read only at click time, and that click is wired after invalidateAll. No LiveData is observed,
 * so updates arrive only when the variables are set again.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.adapter2.PatrolAdapter
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.util.DateUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.Detail
import com.dratavia.dolphin.ui.patrol.model.Statistics

class PatrolDetailBinding3 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings:Array<Any?>
) : PatrolDetailBinding2(bindingComponent, root, 0
    , bindings[16] as ImageView
    , bindings[19] as View
    , bindings[18] as View, bindings[17] as View
    , bindings[1] as View, bindings[12] as TextView
    , bindings[13] as TextView, bindings[2] as TextView
    , bindings[5] as TextView, bindings[7] as TextView
    , bindings[9] as TextView, bindings[6] as TextView
    , bindings[8] as TextView
), PositionClickListener.ItemClickListener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds)
    )

    /**
     * Dirty bits: 1 when the handler is set, 2 when the detail is set, 4 after invalidateAll. Bits
     * 8 and 16 are set only on the local copy inside executeBindings.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val missingText: TextView = bindings[10] as TextView
    val surplusLayout: LinearLayout = bindings[11] as LinearLayout
    val remainingText: TextView = bindings[14] as TextView
    val completedText: TextView = bindings[15] as TextView
    val timeText: TextView = bindings[3] as TextView
    val statusHint: TextView = bindings[4] as TextView

    init {
        coverImage.tag = null
        rootLayout.tag = null
        missingText.tag = null
        surplusLayout.tag = null
        remainingText.tag = null
        completedText.tag = null
        timeText.tag = null
        statusHint.tag = null
        divider.tag = null
        titleText.tag = null
        codeText.tag = null
        dateText.tag = null
        addressText.tag = null
        priceText.tag = null
        typeText.tag = null
        levelText.tag = null
        noteText.tag = null
        setRootTag(root)
    }

    /**
     * Declared before the second init block, so the listener exists when invalidateAll queues the
     * first rebind.
     */
    val clickListener: View.OnClickListener = PositionClickListener(this, 1)

    init {
        invalidateAll()
    }

    /**
     * Passes the current mDetail, which may be null, to the handler. With no handler the click
     * does nothing.
     */
    override fun onItemClick(position: Int, view: View) {
        val detail = this.mDetail
        val listener = mHandler
        if (listener != null) {
            listener.onDetailClick(detail)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val detail:Detail? = this.mDetail
        var showCover = false
        var isWaiting = false
        var isStartedFlag = false
        var showCommon = false
        var common: String? = null
        var completed: String? = null
        var isWaitingFlag = false
        var timeout: String? = null
        var spanned: Spanned? = null
        var drawable: Drawable? = null
        var time: String? = null
        // Mask 6 covers bits 2 and 4, a new detail or a full invalidation. A handler-only change
        // (bit 1) skips all view work.
        val flags6 = dirtyFlags and 6L
        if (flags6 != 0L) {
            var endTimeStamp: Long = 0
            var startTimeStamp: Long = 0
            var statistics: Statistics? = null
            var status: String? = null
            var colorInt = 0
            // With no detail, status and statistics stay null and both timestamps are 0. Every
            // status flag is then false, and 0 is formatted for both ends of the time range.
            if (detail != null) {
                status = detail.status
                statistics = detail.statistics
                startTimeStamp = detail.startTime
                colorInt = detail.statusBackground
                endTimeStamp = detail.endTime
            }
            // At most one of the three flags is true. A status outside "0", "1" and "2" leaves all
            // three false and hides every status-dependent view.
            isWaiting = "0" == status
            isStartedFlag = "2" == status
            isWaitingFlag = "1" == status

            val startTime = DateUtils.formatTimeOfDay(startTimeStamp)

            // statusBackground is used as a drawable resource id; 0 clears the divider background.
            drawable = if (colorInt != 0) root.context.getDrawable(colorInt) else null

            val endTime = DateUtils.formatTimeOfDay(endTimeStamp)
            if (flags6 != 0L) {
                dirtyFlags = if (isWaiting)
                    dirtyFlags or 16
                else
                    dirtyFlags or 8
            }
            var surplus: String? = null
            if (statistics != null) {
                completed = statistics.qualified
                common = statistics.missing
                timeout = statistics.timeout
                surplus = statistics.surplus
            }
            // The template from R.string.patrol_time receives the formatted start and end times as
            // its first and second arguments.
            val timeTemplate = dateText.resources.getString(R.string.patrol_time)
            time = String.format(timeTemplate, startTime, endTime)
            // A null qualified count, as when statistics are missing, also differs from "0", so
            // the title and code views show.
            showCommon = "0" != completed
            // The surplus count is wrapped in a fixed font color inside fixed surrounding text.
            spanned = Html.fromHtml("还需完成 <font color=\"#ABAEBD\">" + surplus + "</font> 个")
        }

        val flags6Now = dirtyFlags and 6L
        if (flags6Now != 0L) {
            // Equivalent to isWaiting || isWaitingFlag: the cover shows for status "0" or "1".
            showCover = if (isWaiting) isWaiting else isWaitingFlag
        }
        // With status "1", the cover, surplus layout and status hint show, while the missing,
        // time, address, price, type, level and note views hide. With status "2", only the
        // completed text shows among the status views.
        if (flags6Now != 0L) {
            BindingAdapters.setVisibleGone(this.coverImage, showCover)
            BindingAdapters.setVisibleGone(this.missingText, isWaiting)
            TextViewBindingAdapter.setText(this.missingText, common)
            BindingAdapters.setVisibleGone(this.surplusLayout, isWaitingFlag)
            TextViewBindingAdapter.setText(this.remainingText, spanned)
            BindingAdapters.setVisibleGone(this.completedText, isStartedFlag)
            BindingAdapters.setVisibleGone(this.timeText, isWaiting)
            BindingAdapters.setVisibleGone(this.statusHint, isWaitingFlag)
            ViewBindingAdapter.setBackground(this.divider, drawable)
            BindingAdapters.setVisibleGone(this.titleText, showCommon)
            BindingAdapters.setVisibleGone(this.codeText, showCommon)
            // codeText and levelText both display the qualified count.
            TextViewBindingAdapter.setText(this.codeText, completed)
            TextViewBindingAdapter.setText(this.dateText, time)
            BindingAdapters.setVisibleGone(this.addressText, isWaiting)
            BindingAdapters.setVisibleGone(this.priceText, isWaiting)
            BindingAdapters.setVisibleGone(this.typeText, isWaiting)
            BindingAdapters.setVisibleGone(this.levelText, isWaiting)
            TextViewBindingAdapter.setText(this.levelText, completed)
            BindingAdapters.setVisibleGone(this.noteText, isWaiting)
            TextViewBindingAdapter.setText(this.noteText, timeout)
        }
        // Click wiring depends only on bit 4, so the root listener is set once per invalidateAll.
        if (dirtyFlags and 4L != 0L) {
            // listeners
            rootLayout.setOnClickListener(this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 12 holds the handler and id 15 holds the detail. Each stores the value, marks its bit,
     * notifies and requests a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> {
                mHandler = variable as PatrolAdapter.PlanListener?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                notifyPropertyChanged(12)
                super.requestRebind()
                return true
            }
            15 -> {
                mDetail = variable as Detail?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    /**
     * Nothing is observed, so no field change is ever handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        /**
         * Maps the three line views to slots 17 to 19 of the 20-slot bindings array. The other
         * slots come from the binding tags cleared in init.
         */
        val sViewIds: SparseIntArray? = SparseIntArray()

        init {
            sViewIds!!.put(R.id.line_top, 17)
            sViewIds.put(R.id.line_bottom, 18)
            sViewIds.put(R.id.line, 19)
        }

    }
}
