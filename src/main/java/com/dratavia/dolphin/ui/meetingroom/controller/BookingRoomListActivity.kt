/*
 * Shows a paged list of meeting rooms and routes a tapped room to the booking form, either
 * directly or through a calendar popup. The filter screen opens when the view model's
 * calendarLoading turns true; its result is written into queryParams, isLoading is set true and
 * the list is reloaded with invalidateRooms. When a room is tapped after a filter with both dates,
 * the order is built from queryParams; otherwise the room is kept in currentRoom and its calendar
 * is loaded into calendars, which opens MeetingCalendarWindow. That popup calls onDatesSelected,
 * which reads currentRoom, so the room must be stored before the calendar load starts.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.ui.meetingroom.model.RoomFilterBean
import app.adapter4.MeetingRoomListAdapter
import app.base.BaseVmActivity
import app.util.CoroutineUtils
import app.databinding.RefreshListBinding3
import app.util.DateUtil
import app.dialog.MeetingCalendarWindow
import network.state.NetworkState
import app.meetingroom3.LoadMeetingCalendarCoroutine
import app.meetingroom3.MeetingRoomPagingViewModel
import app.meetingroom2.BookingRoomListDismissListener
import roomlist.MeetingRoomViewModelFactory

/**
 * @name: 会议室
 */
@Route(path = "/homepage/meeting")
class BookingRoomListActivity : BaseVmActivity(),
    MeetingCalendarWindow.ChooseCalendarListener {

    /**
     * The factory is given this activity. The activity and the views bound through data binding
     * share this one instance.
     */
    override val viewModel: MeetingRoomPagingViewModel by viewModels {
        MeetingRoomViewModelFactory(this)
    }

    /**
     * Replaced with a new popup each time calendars emits a non-empty list while the activity is
     * resumed.
     */
    lateinit var calendar: MeetingCalendarWindow
    /**
     * Set in onItemClick before the calendar load and read later in onDatesSelected. Reading it
     * before any room has been tapped throws.
     */
    lateinit var currentRoom: MeetingRoomListBean

    /**
     * 日历选择完成后 跳转会议申请
     */
    override fun onDatesSelected(startTime: String, startPeriod: String, endTime: String, endPeriod: String) {
        // The popup's date strings are parsed and re-formatted through DateUtil, and its period
        // values are passed on unchanged.
        val orderBean = MeetingOrderBean().apply {
            this.startDate = DateUtil.formatDate(DateUtil.parseDate(startTime))
            this.startPeriod = startPeriod
            this.endDate = DateUtil.formatDate(DateUtil.parseDate(endTime))
            this.endPeriod = endPeriod
            // isLoading is set true in onActivityResult once a filter result has been applied.
            // Only then are the projection and capacity values copied into the order.
            if (viewModel.isLoading.value!!) {
                isProjection = viewModel.queryParams.value!!["isProjection"]
                reserveNum = viewModel.queryParams.value!!["capacity"]
            }
        }
        //绑定参数
        startActivity(
            Intent(this, BookingApplyActivity::class.java)
                .putExtra("meetingRoom", currentRoom)
                .putExtra("orderBean", orderBean)
        )
    }

    /**
     * 返回成功后重新获取数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1 is handled, which is the filter screen started in
        // onCreate.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        data?.let {
                            viewModel.isLoading.value = true
                            // A missing or empty time removes the key, so the query drops that
                            // bound instead of keeping an old or blank value.
                            if (it.getStringExtra("startTime").isNullOrEmpty()) {
                                viewModel.queryParams.value!!.remove("startDate")
                            } else {
                                viewModel.queryParams.value!!["startDate"] = it.getStringExtra("startTime")!!
                            }
                            if (it.getStringExtra("endTime").isNullOrEmpty()) {
                                viewModel.queryParams.value!!.remove("endDate")
                            } else {
                                viewModel.queryParams.value!!["endDate"] = it.getStringExtra("endTime")!!
                            }
                            // The boolean is stored as "1" or "0". The filter prefill in onCreate
                            // turns it back into a boolean by comparing with "1".
                            viewModel.queryParams.value!!["isProjection"] =
                                if (it.getBooleanExtra("deviceFlag", false)) "1" else "0"
                            // Uses !!, so this throws if the filter result has no participants
                            // extra.
                            viewModel.queryParams.value!!["capacity"] = it.getStringExtra("participants")!!
                            // Reloads the paged rooms so they use the updated queryParams.
                            viewModel.invalidateRooms()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RefreshListBinding3>(this, R.layout.activity_booking_room_list).apply {
            bindingItem = viewModel
            lifecycleOwner = this@BookingRoomListActivity
            toolbar.setNavigationOnClickListener { finish() }

        }
        // calendarLoading acts as a one-shot trigger. It is reset to false at once, so a
        // redelivered true value cannot open the filter screen a second time.
        viewModel.calendarLoading.observe(this, Observer {
            if (!it) return@Observer
            viewModel.calendarLoading.value = false
            val filter = RoomFilterBean().apply {
                // After a filter has been applied, the filter screen is prefilled with the values
                // currently in queryParams.
                if (viewModel.isLoading.value!!) {
                    startTime = viewModel.queryParams.value!!["startDate"]
                    endTime = viewModel.queryParams.value!!["endDate"]
                    deviceFlag = (viewModel.queryParams.value!!["isProjection"] == "1")
                    participants = viewModel.queryParams.value!!["capacity"]
                }
            }
            startActivityForResult(
                Intent(this, MeetingRoomFilterActivity::class.java)
                    .putExtra("filterBean", filter),
                1
            )
        })

        viewModel.calendars.observe(this, Observer {
            // Empty lists are ignored. The popup is shown only while the activity is resumed.
            if (it.isEmpty()) return@Observer
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val list = arrayListOf<MeetingCalendarBean>()
                list.addAll(it)
                calendar = MeetingCalendarWindow(this, list)
                calendar.apply {
                    chooseCalendarListener = this@BookingRoomListActivity
                }.showAtLocation(binding.toolbar, Gravity.BOTTOM, 0, 0)
                // Dims this activity's window to alpha 0.4 while the popup is shown.
                val lp = window.attributes
                lp.alpha = 0.4f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = lp
                calendar.setOnDismissListener(BookingRoomListDismissListener(this))
            }

        })

        //适配器
        val adapter = MeetingRoomListAdapter { viewModel.invalidateRooms() }
        adapter.listener = object : MeetingRoomListAdapter.MeetingRoomListener {
            override fun onItemClick(room: MeetingRoomListBean) {
                //判断是否满足跳过日历选择的条件：已筛选且起止日期都已选择
                if (viewModel.isLoading.value!!
                    && !viewModel.queryParams.value!!["startDate"].isNullOrEmpty()
                    && !viewModel.queryParams.value!!["endDate"].isNullOrEmpty()
                ) {
                    startActivity(
                        Intent(this@BookingRoomListActivity, BookingApplyActivity::class.java)
                            .putExtra("meetingRoom", room)
                            .putExtra("orderBean", MeetingOrderBean().apply {
                                // Removes the last three characters of the stored value. Whether
                                // the value contains 上午 (morning) sets period "1"; any other value
                                // gives "2". The end date follows the same rule.
                                startDate = viewModel.queryParams.value!!["startDate"]!!.dropLast(3)
                                startPeriod = if (viewModel.queryParams.value!!["startDate"]!!.contains("上午")) "1" else "2"
                                endDate = viewModel.queryParams.value!!["endDate"]!!.dropLast(3)
                                endPeriod = if (viewModel.queryParams.value!!["endDate"]!!.contains("上午")) "1" else "2"
                                isProjection = viewModel.queryParams.value!!["isProjection"]
                                reserveNum = viewModel.queryParams.value!!["capacity"]
                            })
                    )
                    // The return keeps the calendar path below from running.
                    return
                }
                currentRoom = room
                val roomViewModel = viewModel
                // Uses !!, so a room without an id throws here. The calendar loads in the view
                // model's scope with its fallback handler, and the result comes back through
                // viewModel.calendars, observed above.
                val id = room.id!!
                // 加载该会议室的日历数据
                CoroutineUtils.launch(
                    roomViewModel.viewModelScope,
                    roomViewModel.createFallbackHandler() + roomViewModel.scope
                ) { LoadMeetingCalendarCoroutine(roomViewModel, id).load() }
            }
        }
        binding.recyclerView.adapter = adapter
        // pagingState may be null, and then no load-state updates are observed. The refresh
        // spinner shows only while the state is INIT_RUNNING.
        viewModel.pagingState?.observe(this, Observer {
            adapter.loadState = it
            binding.refreshLayout.isRefreshing = (it == NetworkState.INIT_RUNNING)
        })

        viewModel.pagedRooms.observe(this, Observer {
            // A new layout manager is set on every emission, before the new page list is
            // submitted.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Pulling to refresh reloads the list with the current queryParams.
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidateRooms() }

    }

    companion object {

        const val DEFAULT_INDEX=0
    }

}
