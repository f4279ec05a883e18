/*
 * Binds a patrol plan detail screen to a PatrolPlanViewModel. The model's dataResult resource
 * drives an included loading_state binding and the visibility of the main content. Its planDetail
 * LiveData fills the plan name, time range, plan type label and four statistics counts. Setters
 * and LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, recomputes only the groups whose masks match, and then flushes
 * the included emptyState binding. emptyState shares this binding's invalidation, pending check
 * and lifecycle owner.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDetailBean
import com.dratavia.dolphin.ui.patrol.model.Statistics
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.listener.PositionAction
import app.util.DateUtils
import app.viewmodel.PatrolPlanViewModel
import presenters.ActionCallback

/**
 * Slot 9 is the included loading_state binding, which becomes emptyState, and slots 10 to 21 are
 * views found by id. Which value each named TextView receives is set in executeBindings.
 */
class PatrolPlanDetailBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : DetailListBinding(
    bindingComponent, root, 3,
    bindings[11] as ImageView,
    bindings[17] as ImageView,
    bindings[9] as LoadingStateBinding,
    bindings[21] as RecyclerView,
    bindings[20] as SwipeRefreshLayout,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[13] as TextView,
    bindings[4] as TextView,
    bindings[5] as TextView,
    bindings[12] as TextView,
    bindings[14] as TextView,
    bindings[15] as TextView,
    bindings[7] as TextView,
    bindings[19] as TextView,
    bindings[10] as Toolbar,
    bindings[6] as TextView,
    bindings[18] as TextView,
    bindings[16] as View), PositionAction.PositionCallback {

    /**
     * mapBindings fills 22 slots using both the include table and the id table from the companion
     * object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    // Bits: 1 detail resource, 2 plan detail, 4 empty state, 8 page model, 0x10 detail model, 0x20 invalidate all
    var mDirtyFlags: Long = (-1).toLong()

    /**
     * mboundView1 is the content container, shown only when the detail resource succeeded;
     * mboundView8 shows the time range.
     */
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    val mboundView1: ConstraintLayout = bindings[1] as ConstraintLayout
    val mboundView8: TextView = bindings[8] as TextView

    val clickListener: ActionCallback?

    init {
        // Links the included binding to this one, so that it is handled as a child of this
        // binding.
        setContainedBinding(this.emptyState)
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView8.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        priceText.setTag(null)
        dateText.setTag(null)
        countText.setTag(null)
        statusText.setTag(null)
        setRootTag(root)
        // PositionAction is built with this binding as its PositionCallback and source id 1; it is
        // handed to emptyState on a full refresh.
        clickListener = PositionAction(this, 1)
        // Sets the flags to 0x20 and invalidates emptyState as well, so the first pass fills every
        // view.
        invalidateAll()
    }

    override fun onPosition(sourceId: Int) {
        // sourceId is ignored, and with no page model the call does nothing.
        pageModel?.onAction()
    }

    override fun setPageModel(pageModel: ActionCallback?) {
        this.pageModel = pageModel
        synchronized(this) {
            // The page model is read directly in onPosition when an action arrives, so changing it
            // does not need to recompute any view value.
            mDirtyFlags = mDirtyFlags or 0x8
        }

        notifyPropertyChanged(3)
        super.requestRebind()

    }

    override fun setDetailModel(detailModel: PatrolPlanViewModel?) {
        this.detailModel = detailModel
        synchronized(this) {
            // Bit 0x10 is in both masks 0x31 and 0x32, so a new model re-registers both observers
            // and refreshes every data-driven view.
            mDirtyFlags = mDirtyFlags or 0x10
        }

        notifyPropertyChanged(32)
        super.requestRebind()

    }

    public override fun executeBindings() {
        var planDetailsType: String? = null
        var numAll: String? = null
        var numMissing: String? = null
        var numQualified: String? = null
        var numTimeout: String? = null
        var planName: String? = null
        var timeRange: String? = null
        var request: Resource<*>? = null
        var isSuccess = false
        var dirtyFlags: Long = 0
        // Flags are snapshotted and cleared under the lock, so changes made during the pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val detailModel = this@PatrolPlanDetailBinding.detailModel
        // Masks: 0x31 = resource, model or full; 0x32 = plan detail, model or full; 0x33 is their
        // union. A plan-detail change alone (flags 2) skips the resource block, so emptyState and
        // mboundView1 keep their state.
        if ((dirtyFlags and 0x33L) != 0L) {

            if ((dirtyFlags and 0x31L) != 0L) {
                val detailResource =
                    if (detailModel != null) detailModel.dataResult else null
                updateLiveDataRegistration(0, detailResource)

                request = if (detailResource != null) detailResource.value as Resource<*>? else null

                val status = if (request != null) request.status else null
                // A null model, a null resource or any status other than SUCCESS gives false,
                // which hides mboundView1.
                isSuccess = status == Status.SUCCESS
            }

            if ((dirtyFlags and 0x32L) != 0L) {
                val leDetail = if (detailModel != null) detailModel.planDetail else null
                updateLiveDataRegistration(1, leDetail)

                val onChangePlanDetail = if (leDetail != null) leDetail.value as PatrolPlanDetailBean? else null

                // Without plan detail, the start and end times stay 0 and are still formatted, so
                // the range shows formatted zero times instead of being cleared.
                var endTime: Long = 0
                var planType: String? = null
                var order: String? = null
                var startTime: Long = 0
                var statistics: Statistics? = null
                if (onChangePlanDetail != null) {
                    endTime = onChangePlanDetail.endTime
                    planName = onChangePlanDetail.planName
                    planType = onChangePlanDetail.planType
                    order = onChangePlanDetail.isOrder
                    startTime = onChangePlanDetail.startTime
                    statistics = onChangePlanDetail.statistics
                }
                val timeEnd = DateUtils.formatTimeOfDay(endTime)
                // The label needs both planType and order to be non-empty, otherwise it is an
                // empty string. planType "1" wins whatever order is. Otherwise order "0" picks the
                // 乱序 route label and any other value picks the 有序 one. For example, planType "2"
                // with order "0" gives "巡更路线(乱序)".
                planDetailsType = if (!planType.isNullOrEmpty() && !order.isNullOrEmpty())
                    if (planType == "1") "巡更点"
                    else if (order == "0") "巡更路线(乱序)"
                    else "巡更路线(有序)"
                else
                    ""
                val timeStart = DateUtils.formatTimeOfDay(startTime)
                // Without statistics, all four counts stay null and their views are cleared.
                if (statistics != null) {
                    numAll = statistics.all
                    numMissing = statistics.missing
                    numTimeout = statistics.timeout
                    numQualified = statistics.qualified
                }
                // Joins the start text, a '~' character and the end text through the CommonUtils
                // helpers.
                timeRange = CommonUtils.concat(CommonUtils.concatChar(timeStart, '~'), timeEnd)
            }
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // The action callback is handed to emptyState only on a full refresh.
            this.emptyState.setProgressState(this.clickListener)
        }
        if ((dirtyFlags and 0x31L) != 0L) {

            // setResource receives null when there is no model or value, the same case that hides
            // the content container.
            emptyState.setResource(request)
            BindingAdapters.setVisibleGone(mboundView1, isSuccess)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // Mapping of values to views: all goes to titleText, qualified to subtitleText,
            // timeout to priceText, missing to dateText, the plan type label to countText and
            // planName to statusText.
            TextViewBindingAdapter.setText(mboundView8, timeRange)
            TextViewBindingAdapter.setText(titleText, numAll)
            TextViewBindingAdapter.setText(subtitleText, numQualified)
            TextViewBindingAdapter.setText(priceText, numTimeout)
            TextViewBindingAdapter.setText(dateText, numMissing)
            TextViewBindingAdapter.setText(countText, planDetailsType)
            TextViewBindingAdapter.setText(statusText, planName)
        }
        // Runs on every pass regardless of dirty bits, so changes pending inside emptyState itself
        // are written in the same pass.
        ViewDataBinding.executeBindingsOn(emptyState)
    }

    /**
     * Also reports pending work from emptyState, so the included layout's own changes keep this
     * binding counted as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (emptyState.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * emptyState is invalidated too, so both bindings are refreshed together.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x20
        }
        emptyState.invalidateAll()
        requestRebind()
    }


    /**
     * Slots 0, 1 and 2 map to bits 1, 2 and 4 and respond only to field id 0; any other slot or
     * field id returns false and requests no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Forwarding the owner lets LiveData observed inside emptyState follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner)
        emptyState.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 3 routes to setPageModel and id 32 to setDetailModel; any other id returns false.
        when (variableId) {
            3 -> setPageModel(variable as ActionCallback?)
            32 -> setDetailModel(variable as PatrolPlanViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?


        init {
            // Include index 0 places the loading_state layout in slot 9 of the root, and the id
            // table maps views to slots 10 to 21.
            val includes = ViewDataBinding.IncludedLayouts(22)
            includes.setIncludes(0, arrayOf("loading_state"), intArrayOf(9), intArrayOf(R.layout.loading_state))
            sIncludes = includes
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10)
            viewsWithIds.put(R.id.imageView67, 11)
            viewsWithIds.put(R.id.textView275, 12)
            viewsWithIds.put(R.id.textView272, 13)
            viewsWithIds.put(R.id.textView276, 14)
            viewsWithIds.put(R.id.textView277, 15)
            viewsWithIds.put(R.id.view, 16)
            viewsWithIds.put(R.id.imageView77, 17)
            viewsWithIds.put(R.id.tv_plan_type, 18)
            viewsWithIds.put(R.id.textView284, 19)
            viewsWithIds.put(R.id.swipe_refresh, 20)
            viewsWithIds.put(R.id.rv, 21)
            sViewsWithIds = viewsWithIds
        }
    }
}
