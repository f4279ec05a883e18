/*
 * Binds a meeting-room booking confirmation screen to a BookingConfirmViewModel: the model's
 * order, room and user LiveData are read into text views, and the submit button launches an order
 * submission. Setting the model or changing any of the three LiveData values sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, and recomputes and writes only the view groups whose bits are set. LiveData observer slots
 * 0, 1 and 2 map to dirty bits 1, 2 and 4 through onFieldChange. Bit 16 marks a full refresh,
 * which also attaches the click listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.ui.user.model.User
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.util.DateUtil
import app.listener.PositionClickListener
import app.meetingroom3.BookingConfirmViewModel
import app.meetingroom3.OrderSubmitter
import app.util.CoroutineUtils
import app.util.DisplayFormatUtils

/**
 * The os array holds the 35 views found by mapBindings. Slots 0 to 14 are the views written with
 * data. Slots 15 to 34 are handed to DetailBinding as its named views, and slots 16 to 34 of those
 * are located through sViewsWithIds.
 */
class MeetingOrderDetailBinding private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>
) : DetailBinding(
    component,
    view,
    3,
    os[15] as Button,
    os[24] as ConstraintLayout,
    os[33] as ConstraintLayout,
    os[18] as ConstraintLayout,
    os[20] as ConstraintLayout,
    os[28] as ConstraintLayout,
    os[26] as ConstraintLayout,
    os[22] as ConstraintLayout,
    os[29] as ConstraintLayout,
    os[30] as ConstraintLayout,
    os[31] as ConstraintLayout,
    os[25] as ConstraintLayout,
    os[27] as ConstraintLayout,
    os[19] as ConstraintLayout,
    os[32] as TextView,
    os[23] as TextView,
    os[16] as Toolbar,
    os[21] as TextView,
    os[17] as TextView,
    os[34] as TextView),
    PositionClickListener.ItemClickListener {

    /**
     * mapBindings walks the inflated view tree and fills 35 slots using sViewsWithIds for the
     * id-only views; no included layouts are passed.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, sViewsWithIds))

    // Bits: 1 order, 2 room, 4 user, 8 detail model, 16 invalidate all
    var mDirtyFlags: Long = -1

    /**
     * These views are the only ones executeBindings writes. mboundView12 and mboundView13 are the
     * pair whose visibility flips on whether remarks exist.
     */
    val mboundView0: ConstraintLayout = os[0] as ConstraintLayout
    val mboundView1: TextView = os[1] as TextView
    val mboundView10: TextView = os[10] as TextView
    val mboundView11: TextView = os[11] as TextView
    val mboundView12: TextView = os[12] as TextView
    val mboundView13: TextView = os[13] as TextView
    val mboundView14: TextView = os[14] as TextView
    val mboundView2: TextView = os[2] as TextView
    val mboundView3: TextView = os[3] as TextView
    val mboundView4: TextView = os[4] as TextView
    val mboundView5: TextView = os[5] as TextView
    val mboundView6: TextView = os[6] as TextView
    val mboundView7: TextView = os[7] as TextView
    val mboundView8: TextView = os[8] as TextView
    val mboundView9: TextView = os[9] as TextView

    /**
     * Built once in init, and attached to submitButton only on a full refresh (bit 16).
     */
    val clickListener: View.OnClickListener?

    init {
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.submitButton.setTag(null)
        this.mboundView0.setTag(null)
        this.mboundView1.setTag(null)
        this.mboundView10.setTag(null)
        this.mboundView11.setTag(null)
        this.mboundView12.setTag(null)
        this.mboundView13.setTag(null)
        this.mboundView14.setTag(null)
        this.mboundView2.setTag(null)
        this.mboundView3.setTag(null)
        this.mboundView4.setTag(null)
        this.mboundView5.setTag(null)
        this.mboundView6.setTag(null)
        this.mboundView7.setTag(null)
        this.mboundView8.setTag(null)
        this.mboundView9.setTag(null)
        setRootTag(view)
        // This binding is itself the ItemClickListener given to PositionClickListener, with source
        // id 1; onItemClick does not look at the source id.
        clickListener = PositionClickListener(this, 1)
        // Sets mDirtyFlags to 16 and requests a rebind, so the first executeBindings pass fills
        // every view and attaches the listener.
        invalidateAll()
    }

    /**
     * Without a detail model a click does nothing; otherwise OrderSubmitter runs in the model's
     * scope with its fallback handler plus job.
     */
    override fun onItemClick(
        sourceId: Int,
        view: View) {
        // Read once into a local so that the null check and the launch use the same model, even if
        // setDetailModel runs meanwhile.
        val detailModel = this@MeetingOrderDetailBinding.detailModel
        if (detailModel != null)
            CoroutineUtils.launch(detailModel.viewModelScope, detailModel.createFallbackHandler() + detailModel.scope, block = { OrderSubmitter(detailModel).submit() })
    }

    override fun setDetailModel(detailModel: BookingConfirmViewModel?) {
        this.detailModel = detailModel
        synchronized(this) {
            // Bit 8 is in every group mask (0x1b, 0x19, 0x1a, 0x1c), so a new model recomputes all
            // groups and re-registers the three observers against the new model's LiveData.
            mDirtyFlags = mDirtyFlags or 8
        }
        // 32 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and reset inside the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val detailModel = this@MeetingOrderDetailBinding.detailModel
        var remarks: String? = null
        var startTime: String? = null
        var remarksVisible = false
        var capacity: String? = null
        var endTime: String? = null
        var projection: String? = null
        var noRemarksVisible = false
        var realName: String? = null
        var phone: String? = null
        var company: String? = null
        var fee: String? = null
        var priceInfo: String? = null
        var meetingRoom: String? = null
        var duration: String? = null
        var theme: String? = null
        // Masks: 0x1b = order, room, model or full; 0x19 = order, model or full; 0x1a = room,
        // model or full; 0x1c = user, model or full. For example, a room-only change (flags 2)
        // passes 0x1b and 0x1a but fails 0x19, so the fee and price label are refreshed while the
        // order views are left untouched.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x1bL) != 0L) {
                val orderData: LiveData<*>? = if (detailModel != null) detailModel.order else null
                val roomData: LiveData<*>? = if (detailModel != null) detailModel.room else null
                // Both order and room are re-registered and read together because the fee needs
                // both. Registering a null LiveData drops the observer in that slot, so with no
                // model all derived values stay null.
                updateLiveDataRegistration(0, orderData)
                updateLiveDataRegistration(1, roomData)
                val order = if (orderData != null) orderData.value as MeetingOrderBean? else null
                val room = if (roomData != null) roomData.value as MeetingRoomListBean? else null
                if ((dirtyFlags and 0x19L) != 0L) {
                    var reserveNum: String? = null
                    var isProjection: String? = null
                    var startPeriod: String? = null
                    var endDate: String? = null
                    var endPeriod: String? = null
                    var startDate: String? = null
                    if (order != null) {
                        meetingRoom = order.resourceName
                        reserveNum = order.reserveNum
                        isProjection = order.isProjection
                        startPeriod = order.startPeriod
                        endDate = order.endDate
                        endPeriod = order.endPeriod
                        remarks = order.remark
                        startDate = order.startDate
                        theme = order.meetingTheme
                    }
                    // With no order the duration stays null and its view is cleared; the same
                    // duration is computed again below for the fee.
                    duration = if (order != null) DateUtil.calcDuration(order.startDate, order.startPeriod, order.endDate, order.endPeriod).toString() else null
                    capacity = CommonUtils.appendChar(reserveNum, '人')
                    // Projection stays "无" unless isProjection is exactly "1"; null or any other
                    // value keeps the default.
                    projection = "无"
                    if (isProjection != null && isProjection == "1") {
                        projection = "有"
                    }
                    endTime = DisplayFormatUtils.formatAmPm(endDate, endPeriod)
                    startTime = DisplayFormatUtils.formatAmPm(startDate, startPeriod)
                    // A null remark counts as length 0. For null or empty remarks, mboundView12 is
                    // shown and mboundView13 hidden; any non-empty remark reverses that.
                    val length = if (remarks != null) remarks.length else 0
                    remarksVisible = length != 0
                    noRemarksVisible = length == 0
                }
                // The fee needs both order and room; if either is missing, fee stays null and
                // mboundView14 is cleared. feeRule "1" gives a fixed zero. Otherwise the fee is
                // price times twice the duration: price "50" and duration 2 give 50.0 * 4 = 200.0,
                // shown after a yen sign. room.price must be non-null in that branch, because it
                // is unwrapped with !!.
                if (order != null && room != null) {
                    val durationValue = DateUtil.calcDuration(order.startDate, order.startPeriod, order.endDate, order.endPeriod)
                    if (room.feeRule == "1") {
                        fee = "\u00a50.0"
                    } else {
                        val doubledDuration = durationValue * 2
                        val price = room.price
                        fee = "\uffe5" + price!!.toDouble() * doubledDuration
                    }
                }
                // The price label depends only on room, so it is computed under mask 0x1a even
                // though it sits inside the wider 0x1b block.
                if ((dirtyFlags and 0x1aL) != 0L && room != null) {
                    val price = room.price
                    priceInfo = DisplayFormatUtils.getPriceUnitLabel(room.feeRule, price)
                }
            }
            // User fields do not depend on order or room. company is computed even when the user
            // is null, and getCompanyOrOrgName decides what that yields.
            if ((dirtyFlags and 0x1cL) != 0L) {
                val userData: LiveData<*>? = if (detailModel != null) detailModel.user else null
                updateLiveDataRegistration(2, userData)
                val user = if (userData != null) userData.value as User? else null
                if (user != null) {
                    realName = user.realName
                    phone = user.phone
                }
                company = DisplayFormatUtils.getCompanyOrOrgName(user)
            }
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Only a full refresh attaches the listener; later model or LiveData changes leave it
            // in place.
            this.submitButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // Each write block uses the same mask that guarded its computation, so a view is
            // written only when its value was recomputed in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, company)
            TextViewBindingAdapter.setText(this.mboundView2, realName)
            TextViewBindingAdapter.setText(this.mboundView3, phone)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, capacity)
            TextViewBindingAdapter.setText(this.mboundView11, projection)
            BindingAdapters.setVisibleGone(this.mboundView12, noRemarksVisible)
            TextViewBindingAdapter.setText(this.mboundView13, remarks)
            BindingAdapters.setVisibleGone(this.mboundView13, remarksVisible)
            TextViewBindingAdapter.setText(this.mboundView4, meetingRoom)
            TextViewBindingAdapter.setText(this.mboundView6, startTime)
            TextViewBindingAdapter.setText(this.mboundView7, endTime)
            TextViewBindingAdapter.setText(this.mboundView8, theme)
            TextViewBindingAdapter.setText(this.mboundView9, duration)
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, fee)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, priceInfo)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any dirty bit is set, including the 16 left by invalidateAll before the first
        // pass.
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs the bit, but bit 16 alone passes every mask, so every group is
        // recomputed anyway.
        synchronized(this) { this.mDirtyFlags = 16 }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Returning true lets the data binding runtime request a rebind; an unknown slot returns
        // false and triggers nothing.
        when (localFieldId) {
            0 -> return onChangeDetailModelOrder(observable as MutableLiveData<*>?, fieldId)
            1 -> return onChangeDetailModelRoom(observable as MutableLiveData<*>?, fieldId)
            2 -> return onChangeDetailModelUser(observable as MutableLiveData<*>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeDetailModelOrder(phoneModelOrder: MutableLiveData<*>?, i: Int): Boolean {
        // Only field id 0, the LiveData value itself, marks the order dirty (bit 1); the room and
        // user handlers below follow the same rule with bits 2 and 4.
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeDetailModelRoom(phoneModelRoom: MutableLiveData<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeDetailModelUser(phoneModelUser: MutableLiveData<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (32 == variableId) {
            setDetailModel(variable as BookingConfirmViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Maps the ids of views that have no binding expression to slots 16 to 34 of the
            // mapBindings array; the toolbar id comes from the picture library's R class.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 16)
            viewsWithIds.put(R.id.tv_info, 17)
            viewsWithIds.put(R.id.cl_company_name, 18)
            viewsWithIds.put(R.id.cl_user_name, 19)
            viewsWithIds.put(R.id.cl_contact_details, 20)
            viewsWithIds.put(R.id.tv_booking, 21)
            viewsWithIds.put(R.id.cl_meeting_room, 22)
            viewsWithIds.put(R.id.textView255, 23)
            viewsWithIds.put(R.id.cl_billing_standard, 24)
            viewsWithIds.put(R.id.cl_start_time, 25)
            viewsWithIds.put(R.id.cl_end_time, 26)
            viewsWithIds.put(R.id.cl_theme, 27)
            viewsWithIds.put(R.id.cl_duration, 28)
            viewsWithIds.put(R.id.cl_participants, 29)
            viewsWithIds.put(R.id.cl_projection_equipment, 30)
            viewsWithIds.put(R.id.cl_remarks, 31)
            viewsWithIds.put(R.id.textView149, 32)
            viewsWithIds.put(R.id.cl_booking_fee, 33)
            viewsWithIds.put(R.id.tv_submit_tips, 34)
            sViewsWithIds = viewsWithIds
        }
    }
}
