/*
 * Binds the meeting-room booking detail form to a MeetingOrderDetailViewModel and an
 * ActionCallback. The model's dataResult LiveData drives the included loading-state binding and
 * whether the scroll view shows. Its orderDetail LiveData fills the text rows, colours the status,
 * and picks which remark view and whether the booking fee row are visible. LiveData changes arrive
 * in onFieldChange, set bits in dirtyFlags under this object's lock and request a rebind;
 * executeBindings takes and clears those bits and refreshes only the views they cover. The
 * included binding follows this one for invalidation, pending checks, lifecycle owner and
 * execution, and its action reaches the listener through onPosition.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.account.MeetingOrderDetailViewModel
import app.binding.BindingAdapters
import app.util.DateUtil
import app.listener.PositionAction
import presenters.ActionCallback
import app.util.DisplayFormatUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource

/**
 * 会议室预订详情页
 */
open class MeetingOrderDetailBindingImpl : DetailFormBinding, PositionAction.PositionCallback {
    /**
     * Bits: 0x1 dataResult changed, 0x2 orderDetail changed, 0x4 include changed, 0x8 new
     * listener, 0x10 new model, 0x20 full rebind. Bits 0x40 to 0x800 are only used inside
     * executeBindings.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val scrollView: NestedScrollView
    val endTimeText: TextView
    val periodText: TextView
    val participantCountText: TextView
    val projectionText: TextView
    val remarksHintText: TextView
    val remarksText: TextView
    val feeText: TextView
    val bookingFeeLayout: ConstraintLayout
    val orderNumText: TextView
    val statusText: TextView
    val companyNameText: TextView
    val applicantNameText: TextView
    val applicantTelText: TextView
    val meetingNameText: TextView
    val feeRuleText: TextView
    val startTimeText: TextView
    /**
     * Callback handed to the included loading-state binding; its calls come back to onPosition.
     */
    val mCallback16: ActionCallback?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 38, sIncludes, sViewsWithIds
        )
    )

    /**
     * mapBindings filled 38 slots. Slots 0 to 17 are views this class updates, 18 is the included
     * loading-state binding, and 19 to 37 are views with ids that go to the base class. The 3 is
     * the count of observed local fields: dataResult, orderDetail and the include.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 3,
        bindings[28] as ConstraintLayout,
        bindings[36] as ConstraintLayout,
        bindings[22] as ConstraintLayout,
        bindings[24] as ConstraintLayout,
        bindings[31] as ConstraintLayout,
        bindings[30] as ConstraintLayout,
        bindings[26] as ConstraintLayout,
        bindings[32] as ConstraintLayout,
        bindings[33] as ConstraintLayout,
        bindings[34] as ConstraintLayout,
        bindings[29] as ConstraintLayout,
        bindings[23] as ConstraintLayout,
        bindings[18] as LoadingStateBinding,
        bindings[20] as TextView,
        bindings[35] as TextView,
        bindings[27] as TextView,
        bindings[19] as Toolbar,
        bindings[25] as TextView,
        bindings[37] as TextView,
        bindings[21] as TextView
    ) {
        // Registers this binding as the container of the included one, so the include's rebind
        // requests go through this binding.
        setContainedBinding(toolbarInclude)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.scrollView = bindings[1] as NestedScrollView
        this.scrollView.setTag(null)
        this.endTimeText = bindings[10] as TextView
        this.endTimeText.setTag(null)
        this.periodText = bindings[11] as TextView
        this.periodText.setTag(null)
        this.participantCountText = bindings[12] as TextView
        this.participantCountText.setTag(null)
        this.projectionText = bindings[13] as TextView
        this.projectionText.setTag(null)
        this.remarksHintText = bindings[14] as TextView
        this.remarksHintText.setTag(null)
        this.remarksText = bindings[15] as TextView
        this.remarksText.setTag(null)
        this.feeText = bindings[16] as TextView
        this.feeText.setTag(null)
        this.bookingFeeLayout = bindings[17] as ConstraintLayout
        this.bookingFeeLayout.setTag(null)
        this.orderNumText = bindings[2] as TextView
        this.orderNumText.setTag(null)
        this.statusText = bindings[3] as TextView
        this.statusText.setTag(null)
        this.companyNameText = bindings[4] as TextView
        this.companyNameText.setTag(null)
        this.applicantNameText = bindings[5] as TextView
        this.applicantNameText.setTag(null)
        this.applicantTelText = bindings[6] as TextView
        this.applicantTelText.setTag(null)
        this.meetingNameText = bindings[7] as TextView
        this.meetingNameText.setTag(null)
        this.feeRuleText = bindings[8] as TextView
        this.feeRuleText.setTag(null)
        this.startTimeText = bindings[9] as TextView
        this.startTimeText.setTag(null)
        setRootTag(root)
        // listeners
        mCallback16 = PositionAction(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is not checked. The action is forwarded only when a listener is set.
     */
    final override fun onPosition(sourceId: Int) {
        val listener = this@MeetingOrderDetailBindingImpl.listener
        if (listener != null) {
            listener.onAction()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Both data masks used in executeBindings, 0x31 and 0x32, contain 0x20. A full rebind
            // therefore refreshes every data-driven view and hands the callback to the include
            // again.
            dirtyFlags = 0x20L
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        toolbarInclude.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Also reports pending work when only the include has some.
        if (toolbarInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 3 is the listener variable and 32 the model; any other id returns false.
        if (3 == variableId) {
            setListener(variable as ActionCallback?)
        } else if (32 == variableId) {
            setModel(variable as MeetingOrderDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The include observes LiveData as well, so it needs the same lifecycle owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner)
    }

    override fun setModel(model: MeetingOrderDetailViewModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setListener(listener: ActionCallback?) {
        this.listener = listener
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because onPosition reads listener at the time
            // of the call. The bit only makes a pass pending.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // This is a var because branch bits 0x40 to 0x800 are added to the local copy during the
        // pass. They never reach dirtyFlags.
        var flags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val model = this@MeetingOrderDetailBindingImpl.model
        var orderStatus: String? = null
        var resourceValue: Resource<*>? = null
        var endTime: String? = null
        var projectionLabel: String? = null
        var applicantTel: String? = null
        var meetingName: String? = null
        var status: String? = null
        var applicantName: String? = null
        var priceLabel: String? = null
        var remarkEmpty = false
        var startTime: String? = null
        var remarkNotEmpty = false
        var isWaiting = false
        var remark: String? = null
        var scrollVisible = false
        var companyName: String? = null
        var fee: String? = null
        var statusColor = 0
        var participants: String? = null
        var period: String? = null
        var orderNum: String? = null
        // 0x33 joins the bits for dataResult (0x1), orderDetail (0x2), a new model (0x10) and a
        // full rebind (0x20).
        if ((0x33L and flags) != 0L) {
            if ((flags and 0x31L) != 0L) {
                val resource = model?.dataResult
                // Re-registers the observers as local fields 0 and 1, so a replaced model's
                // LiveData stop triggering passes.
                updateLiveDataRegistration(0, resource)
                resourceValue = resource?.value
                val data = resourceValue?.data
                // The scroll view shows only when the resource holds data. A resource with null
                // data, or no resource, hides it.
                scrollVisible = data != null
            }
            if ((flags and 0x32L) != 0L) {
                val detailData = model?.orderDetail
                updateLiveDataRegistration(1, detailData)
                val detail = detailData?.value
                orderStatus = detail?.orderStatus
                val endPeriod = detail?.endPeriod
                fee = detail?.orderFee
                val startPeriod = detail?.startPeriod
                companyName = detail?.companyName
                val projection = detail?.isProjection
                val reserveNum = detail?.reserveNum
                orderNum = detail?.orderNum
                applicantTel = detail?.applicantTel
                meetingName = detail?.meetingName
                status = detail?.getStatus()
                // A missing detail leaves both dates at 0 before they are formatted.
                val startDate = detail?.startDate ?: 0L
                val feePrice = detail?.feePrice
                remark = detail?.remark
                val endDate = detail?.endDate ?: 0L
                applicantName = detail?.applicantName
                val feeRule = detail?.feeRule
                // Without a detail the period row shows empty text.
                period = if (detail != null) {
                    DateUtil.formatDateRange(
                        DateUtil.toDate(detail.startDate),
                        detail.startPeriod,
                        DateUtil.toDate(detail.endDate),
                        detail.endPeriod
                    ).toString()
                } else {
                    ""
                }
                // status text colour by order status code
                val stateColorRes = when (orderStatus) {
                    "1", "3", "4", "5", "7" -> R.color.colorStateWait
                    "2", "8", "12" -> R.color.colorGreen
                    "9" -> R.color.colorAccent
                    "11" -> R.color.colorTextHint
                    else -> R.color.colorText
                }
                // Status "1" is treated as waiting and settles the fee-row chain below at once.
                // 0x800 or 0x400 records which branch was taken.
                isWaiting = "1" == orderStatus
                projectionLabel = "不需要"
                // Only the string "1" selects the first label; null or any other value keeps the
                // default.
                if (projection != null && projection == "1") {
                    projectionLabel = "需要"
                }
                participants = reserveNum + '人'
                startTime = DisplayFormatUtils.formatTimeWithPeriod(startDate, startPeriod)
                endTime = DisplayFormatUtils.formatTimeWithPeriod(endDate, endPeriod)
                priceLabel = DisplayFormatUtils.getPriceUnitLabel(feeRule, feePrice)
                if (isWaiting) {
                    flags = flags or 0x800L
                } else {
                    flags = flags or 0x400L
                }
                // A null remark counts as length 0. Example: remark "" shows remarksHintText and
                // hides remarksText, while any non-empty remark does the reverse.
                val remarkLength = remark?.length ?: 0
                // The colour resource chosen above is resolved against the root view's context.
                statusColor = ContextCompat.getColor(root.context, stateColorRes)
                remarkEmpty = remarkLength == 0
                remarkNotEmpty = remarkLength != 0
            }
        }
        // the booking fee row shows for order status 1, 2, 8 or 12
        var statusOneOrTwo = if ((flags and 0x400L) != 0L) "2" == orderStatus else false
        if ((flags and 0x32L) != 0L) {
            if (isWaiting) {
                statusOneOrTwo = true
            }
            if (statusOneOrTwo) {
                flags = flags or 0x80L
            } else {
                flags = flags or 0x40L
            }
        } else {
            // Without detail bits all three booleans stay false. The fee row is not written in
            // that case, since its update is also gated by 0x32.
            statusOneOrTwo = false
        }
        var statusOneTwoOrEight = if ((flags and 0x40L) != 0L) "8" == orderStatus else false
        if ((flags and 0x32L) != 0L) {
            if (statusOneOrTwo) {
                statusOneTwoOrEight = true
            }
            if (statusOneTwoOrEight) {
                flags = flags or 0x200L
            } else {
                flags = flags or 0x100L
            }
        } else {
            statusOneTwoOrEight = false
        }
        var showBookingFee = if ((flags and 0x100L) != 0L) "12" == orderStatus else false
        if ((flags and 0x32L) != 0L) {
            if (statusOneTwoOrEight) {
                showBookingFee = true
            }
        } else {
            showBookingFee = false
        }
        // The callback is handed over only on a full rebind, which also happens once from the
        // constructor.
        if ((flags and 0x20L) != 0L) {
            toolbarInclude.setProgressState(mCallback16)
        }
        if ((flags and 0x31L) != 0L) {
            // The include receives the whole Resource, which is null when the model or its value
            // is null.
            toolbarInclude.setResource(resourceValue)
            BindingAdapters.setVisible(scrollView, scrollVisible)
        }
        if ((flags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeText, endTime)
            TextViewBindingAdapter.setText(this.periodText, period)
            TextViewBindingAdapter.setText(this.participantCountText, participants)
            TextViewBindingAdapter.setText(this.projectionText, projectionLabel)
            BindingAdapters.setVisible(this.remarksHintText, remarkEmpty)
            TextViewBindingAdapter.setText(this.remarksText, remark)
            BindingAdapters.setVisible(this.remarksText, remarkNotEmpty)
            TextViewBindingAdapter.setText(this.feeText, fee)
            BindingAdapters.setVisible(this.bookingFeeLayout, showBookingFee)
            TextViewBindingAdapter.setText(this.orderNumText, orderNum)
            TextViewBindingAdapter.setText(this.statusText, status)
            // The colour is applied after the status text, on the same orderDetail bits.
            this.statusText.setTextColor(statusColor)
            TextViewBindingAdapter.setText(this.companyNameText, companyName)
            TextViewBindingAdapter.setText(this.applicantNameText, applicantName)
            TextViewBindingAdapter.setText(this.applicantTelText, applicantTel)
            TextViewBindingAdapter.setText(this.meetingNameText, meetingName)
            TextViewBindingAdapter.setText(this.feeRuleText, priceLabel)
            TextViewBindingAdapter.setText(this.startTimeText, startTime)
        }
        // Runs the include's pending bindings on every pass, even when this binding set no bits
        // for it.
        ViewDataBinding.executeBindingsOn(toolbarInclude)
    }

    /**
     * Local field 0 is dataResult, 1 is orderDetail and 2 is the included binding. Unknown ids
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelResource(fieldId)
            }
            1 -> {
                return onChangeModelDetail(fieldId)
            }
            2 -> {
                return onChangeToolbarInclude(fieldId)
            }
        }
        return false
    }

    private fun onChangeModelResource(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Marks 0x4, which no mask in executeBindings tests. The pass it causes still reaches
     * executeBindingsOn for the include.
     */
    private fun onChangeToolbarInclude(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeModelDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * At root index 0, the loading_state layout is bound into slot 18 of the 38.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(38)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf("loading_state"), intArrayOf(18), intArrayOf(
                    R.layout.loading_state
                )
            )
            // These ids map to slots 19 to 37. They are passed to the base class and not updated
            // here.
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 19)
            sViewsWithIds.put(androidx.media.R.id.text, 20)
            sViewsWithIds.put(R.id.tv_info, 21)
            sViewsWithIds.put(R.id.cl_company_name, 22)
            sViewsWithIds.put(R.id.cl_user_name, 23)
            sViewsWithIds.put(R.id.cl_contact_details, 24)
            sViewsWithIds.put(R.id.tv_booking, 25)
            sViewsWithIds.put(R.id.cl_meeting_room, 26)
            sViewsWithIds.put(R.id.textView304, 27)
            sViewsWithIds.put(R.id.cl_billing_standard, 28)
            sViewsWithIds.put(R.id.cl_start_time, 29)
            sViewsWithIds.put(R.id.cl_end_time, 30)
            sViewsWithIds.put(R.id.cl_duration, 31)
            sViewsWithIds.put(R.id.cl_participants, 32)
            sViewsWithIds.put(R.id.cl_projection_equipment, 33)
            sViewsWithIds.put(R.id.cl_remarks, 34)
            sViewsWithIds.put(R.id.textView149, 35)
            sViewsWithIds.put(R.id.cl_booking_fee, 36)
            sViewsWithIds.put(R.id.tv_cancel, 37)
        }
    }
}
