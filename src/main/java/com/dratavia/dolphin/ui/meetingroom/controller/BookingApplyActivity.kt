/*
 * Collects a meeting-room booking request and passes it to the confirmation screen. The layout is
 * bound to a MeetingOrderViewModel. When its calendars list arrives non-empty, a
 * MeetingCalendarWindow pops up, and the chosen range comes back through onDatesSelected. When
 * submitted turns true, the view model's order dates, room and form fields are copied into a new
 * MeetingOrderBean, which is sent with the room to BookingConfirmActivity. The activity stays on
 * EventBus from onCreate to onDestroy and finishes when a BookingSubmitEvent arrives.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseVmActivity
import app.di.AppContainer
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import app.databinding.RadioSettingsBinding
import event.BookingSubmitEvent
import app.meetingroom2.BookingApplyViewModelFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.MeetingCalendarWindow
import app.util.DateUtil
import app.meetingroom3.MeetingOrderViewModel

class BookingApplyActivity : BaseVmActivity(), MeetingCalendarWindow.ChooseCalendarListener {

    /**
     * Created lazily by the factory, so the same instance survives configuration changes.
     */
    override val viewModel: MeetingOrderViewModel by viewModels { BookingApplyViewModelFactory(this) }
    private var binding: RadioSettingsBinding? = null
    var order: MeetingOrderBean? = null
    lateinit var serviceLocator: AppContainer
    private lateinit var calendar: MeetingCalendarWindow
    /**
     * Must be assigned before submitted emits true, because getMeetingRoom reads it then and
     * reading a lateinit before assignment throws.
     */
    lateinit var meetingRoomListBean: MeetingRoomListBean

    fun obtainViewModel() = viewModel
    fun getMeetingRoom() = meetingRoomListBean

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the confirm screen can post its event; onDestroy undoes
        // it.
        EventBus.getDefault().register(this)

        val b = DataBindingUtil.setContentView<RadioSettingsBinding>(this, R.layout.activity_booking_apply).apply {
            setSettings(obtainViewModel())
            lifecycleOwner = this@BookingApplyActivity
            toolbar.setNavigationOnClickListener { finish() }
        }

        obtainViewModel().run {
            // A fresh window is built and shown for every non-empty emission; an empty list shows
            // nothing.
            calendars.observe(this@BookingApplyActivity) {
                if (it.isNotEmpty()) {
                    val calendars = arrayListOf<MeetingCalendarBean>().apply {
                        addAll(it)
                    }
                    // The window reports the chosen range back through onDatesSelected.
                    calendar = MeetingCalendarWindow(this@BookingApplyActivity, calendars).apply {
                        chooseCalendarListener = this@BookingApplyActivity
                    }
                    calendar.showAtLocation(b.toolbar, Gravity.BOTTOM, 0, 0)
                }
            }

            submitted.observe(this@BookingApplyActivity) {
                if (it) {
                    // Resetting first keeps LiveData from redelivering true to a re-attached
                    // observer, which would open the confirm screen a second time.
                    submitted.value = false
                    val depositFlag =
                        getMeetingRoom().id
                    val roomName =
                        getMeetingRoom().name
                    // Both the order and the room must be non-null here, or the double-bang
                    // throws.
                    val bean = order.value!!
                    val room = this.room.value!!

                    val delta = DateUtil.getDuration(
                        bean.startDate,
                        bean.startPeriod,
                        bean.endDate,
                        bean.endPeriod
                    )

                    // 按时长的两倍乘以单价计费，feeRule 为 "1" 时免费
                    val mrepaid = if (room.feeRule == "1") "0" else (delta * 2 * room.price!!.toDouble()).toString()
                    val realestateProjectFlag = remark.value
                    val purchaseContractFlag = reserveNum.value

                    val startDate = order.value!!.startDate
                    val startPeriod = order.value!!.startPeriod
                    val endDate = order.value!!.endDate
                    val endPeriod = order.value!!.endPeriod
                    val content = reason.value
                    // Sent as "1" or "0". A null projection throws here.
                    val outCato = if (projection.value!!) "1" else "0"
                    val duration = DateUtil.getDuration(
                        order.value!!.startDate,
                        order.value!!.startPeriod,
                        order.value!!.endDate,
                        order.value!!.endPeriod
                    ).toString()
                    // This local order shadows the view model's order for the rest of the block,
                    // which is why the dates were read before it.
                    val order = MeetingOrderBean(
                        meetingRoomId = depositFlag,
                        resourceName = roomName,
                        price = mrepaid,
                        meetingTheme = realestateProjectFlag,
                        reserveNum = purchaseContractFlag,
                        startDate = startDate,
                        startPeriod = startPeriod,
                        endDate = endDate,
                        endPeriod = endPeriod,
                        remark = content,
                        isProjection = outCato,
                        timeLength = duration
                    )
                    val orderBundle = Intent(this@BookingApplyActivity, BookingConfirmActivity::class.java)
                    orderBundle.putExtra("order", order)
                    orderBundle.putExtra("meetingRoom", room)
                    startActivity(orderBundle)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Posted by BookingConfirmActivity after a submission, so both screens close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun submitSuccess(submitBookingEvent: BookingSubmitEvent) {
        finish()
    }


    /**
     * Parsing and then formatting rewrites each date in DateUtil's own format. The bean fields
     * feed the next submission, but changing a field inside a LiveData value notifies nobody. The
     * separate date LiveData are therefore set too, so the layout refreshes. order.value must be
     * non-null.
     */
    override fun onDatesSelected(startTime: String, startPeriod: String, endTime: String, endPeriod: String) {
        val start = DateUtil.formatDate(DateUtil.parseDate(startTime))
        val end = DateUtil.formatDate(DateUtil.parseDate(endTime))
        // 关键:viewmodel同时要显示数据
        obtainViewModel().order.value!!.startDate = start
        obtainViewModel().order.value!!.startPeriod = startPeriod
        obtainViewModel().order.value!!.endDate = end
        obtainViewModel().order.value!!.endPeriod = endPeriod
        obtainViewModel().startDate.value = start
        obtainViewModel().startPeriod.value = startPeriod
        obtainViewModel().endDate.value = end
        obtainViewModel().endPeriod.value = endPeriod

    }

}
