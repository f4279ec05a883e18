/*
 * Lists meeting rooms from MeetingRoomListViewModel and leads the user either to a filter screen
 * or to booking a room. The view model's queryParams map and isRefreshing flag are the shared
 * state. After a filter result returns, they hold the chosen dates, projection flag and capacity,
 * and a room click books directly with those values. Before that, a click loads the room's
 * calendar, and booking waits for a choice in the calendar popup. All view-model data arrives
 * through LiveData observers registered in onCreate, and an EventBus submit event closes the
 * screen.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import app.meetingroom.MeetingRoomAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.meetingroom2.BookingListDismissListener
import app.meetingroom2.BookingViewModelFactory
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingOrderBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.ui.meetingroom.model.RoomFilterBean
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import app.databinding.SwipeListBinding2
import app.util.DateUtil
import app.dialog.LoadingDialog
import app.dialog.MeetingCalendarPopupWindow
import event.BookingSubmitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback
import app.util.CoroutineUtils
import app.util.ToastHelper
import app.meetingroom3.LoadMoreRoomsCoroutine
import app.meetingroom3.MeetingRoomListViewModel
import app.meetingroom3.ResourceLoader

/**
 * 会议室预定 - 搜索结果-会议室列表
 */
class BookingListActivity : BaseActivity(), MeetingRoomAdapter.OnRoomClickListener,
    MeetingCalendarPopupWindow.ChooseCalendarListener {
    private lateinit var adapter: MeetingRoomAdapter

    /**
     * 最后一次点击的会议室
     */
    private lateinit var currentRoom: MeetingRoomListBean

    /**
     * 选择会议日历的弹出框
     */
    private lateinit var calendar: MeetingCalendarPopupWindow

    /**
     * 当前会议室列表页的ViewModel
     */
    private val viewModel by viewModels<MeetingRoomListViewModel> { BookingViewModelFactory(this) }

    /**
     * Called by the calendar popup. It relies on currentRoom having been set by the calendar
     * branch of onRoomClick, because reading an unset lateinit throws.
     */
    override fun onCalendarChosen(
        startTime: String,
        startPeriod: String,
        endTime: String,
        endPeriod: String
    ) {
        val orderBean = MeetingOrderBean().apply {
            // Times are parsed and reformatted through DateUtil, while the half-day periods pass
            // through unchanged.
            this.startDate = DateUtil.formatDate(DateUtil.parseTime(startTime))
            this.startPeriod = startPeriod
            this.endDate = DateUtil.formatDate(DateUtil.parseTime(endTime))
            this.endPeriod = endPeriod
        }
        startActivity(
            Intent(this, BookingApplyActivity::class.java)
                .putExtra("meetingRoom", currentRoom)
                .putExtra("orderBean", orderBean)
        )
    }

    /**
     * With a filter applied (isRefreshing true), the booking uses the filter's dates. Without one,
     * the room's calendar is fetched and booking continues in onCalendarChosen.
     */
    override fun onRoomClick(meetingRoom: MeetingRoomListBean) {
        if (viewModel.isRefreshing.value!!) {
            val orderBean = MeetingOrderBean()
            // For a stored value ending in a space and 上午, dropLast(3) removes exactly that suffix
            // and keeps the part before it.
            orderBean.startDate = viewModel.queryParams.value!!["startDate"]!!.dropLast(3)
            // The period is 1 when the value contains 上午 and 2 for any other value.
            orderBean.startPeriod = if (viewModel.queryParams.value!!["startDate"]!!.contains("上午")) "1" else "2"
            orderBean.endDate = viewModel.queryParams.value!!["endDate"]!!.dropLast(3)
            orderBean.endPeriod = if (viewModel.queryParams.value!!["endDate"]!!.contains("上午")) "1" else "2"
            orderBean.isProjection = viewModel.queryParams.value!!["isProjection"] as String?
            orderBean.reserveNum = viewModel.queryParams.value!!["capacity"] as String?
            startActivity(
                Intent(this, BookingApplyActivity::class.java)
                    .putExtra("meetingRoom", meetingRoom)
                    .putExtra("orderBean", orderBean)
            )
        } else { //点击加载日历
            currentRoom = meetingRoom
            // Loading runs in the view model's scope. The calendars observer in onCreate opens the
            // popup when a non-empty list is posted.
            CoroutineUtils.launch(viewModel.viewModelScope) { ResourceLoader(viewModel, meetingRoom.id!!).load() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the filter screen started by the isSearching observer. A cancelled
        // result or null data leaves the query unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (null != data) {
                // Marks the query as filtered. This switches onRoomClick to direct booking and
                // makes the next filter screen prefilled.
                viewModel.isRefreshing.value = true
                // The map is changed in place, so the LiveData value is not set again and its
                // observers are not notified; refresh() below applies the query. Each !! throws if
                // the filter screen omits that extra.
                viewModel.queryParams.value!! += "startDate" to data.getStringExtra("startTime")!!
                viewModel.queryParams.value!! += "endDate" to data.getStringExtra("endTime")!!
                // Stored as "1" or "0", the same strings the filter prefill compares with "1".
                viewModel.queryParams.value!! += "isProjection" to
                        if (data.getBooleanExtra("deviceFlag", false)) "1" else "0"
                viewModel.queryParams.value!! += "capacity" to data.getStringExtra("participants")!!

                viewModel.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val mBinding = DataBindingUtil.setContentView<SwipeListBinding2>(this, R.layout.activity_booking_list)
        mBinding.model = viewModel
        mBinding.lifecycleOwner = this

        mBinding.toolbar.setNavigationOnClickListener { finish() }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MeetingRoomAdapter(viewModel.roomList)
        adapter.mListener = this
        mBinding.recyclerView.adapter = adapter

        viewModel.rooms.observe(this, Observer {
            // An empty list clears the adapter too, so no rooms from a previous result remain.
            adapter.rooms = it.toMutableList()
            adapter.notifyDataSetChanged()
        })
        // Paging state drives the blocking loading dialog (kind 0), while refreshState below
        // drives only the swipe indicator (kind 1).
        viewModel.loadMoreState.observe(this, ResourceObserver(0, this))
        viewModel.isSearching.observe(this, Observer { boolean ->
            if (boolean) {
                // Reset at once because LiveData redelivers its last value to observers, for
                // example after recreation, and a stale true would reopen the filter screen.
                viewModel.isSearching.value = false
                val filterBean = RoomFilterBean()
                // The bean is prefilled only after a filter has been applied; otherwise the filter
                // screen gets an empty bean.
                if (viewModel.isRefreshing.value!!) {
                    filterBean.startTime = viewModel.queryParams.value!!["startDate"] as String?
                    filterBean.endTime = viewModel.queryParams.value!!["endDate"] as String?
                    filterBean.deviceFlag = viewModel.queryParams.value!!["isProjection"] == "1"
                    filterBean.participants = viewModel.queryParams.value!!["capacity"] as String?
                }
                startActivityForResult(
                    Intent(this, MeetingRoomFilterActivity::class.java).putExtra("filterBean", filterBean), 1
                )
            }
        })
        viewModel.refreshState.observe(this, ResourceObserver(1, mBinding))
        viewModel.calendars.observe(this, Observer {
            if (it.isNotEmpty()) {
                calendar = MeetingCalendarPopupWindow(this, arrayListOf<MeetingCalendarBean>().apply { addAll(it) })
                calendar.chooseCalendarListener = this
                calendar.showAtLocation(mBinding.toolbar, Gravity.BOTTOM, 0, 0)
                //设置背景颜色变暗
                val lp: WindowManager.LayoutParams = window.attributes
                // Window alpha 0.4 with FLAG_DIM_BEHIND darkens the activity behind the popup; the
                // dismiss listener receives this activity.
                lp.alpha = 0.4f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = lp
                calendar.setOnDismissListener(BookingListDismissListener(this))
            }
        })


        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh calls loadPage, while the ActionCallback below calls refresh.
        mBinding.swipeRefresh.setOnRefreshListener { viewModel.loadPage() }
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition =
                    (mBinding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Fires only when scrolling down and the last visible row is within the final two
                // positions: with 20 items, position 18 or 19 qualifies.
                if (lastVisibleItemPosition >= (mBinding.recyclerView.layoutManager as LinearLayoutManager).itemCount - 2 && dy > 0) { //滑到底部加载下一页
                    if (!viewModel.noMoreData) {
                        // Set before launching, so later scroll callbacks skip loading while the
                        // flag stays true.
                        viewModel.noMoreData = true
                        CoroutineUtils.launch(viewModel.viewModelScope) { LoadMoreRoomsCoroutine(viewModel).load() }
                    }
                }
            }
        })
        mBinding.listener = object : ActionCallback {
            override fun onAction() {
                viewModel.refresh()
            }
        }
    }

    /**
     * Routes a Resource stream to one of two views. Kind 0 expects the activity and manages the
     * loading dialog, and kind 1 expects the binding and manages swipe refresh. Any other kind
     * throws, and a mismatched target fails its cast.
     */
    private class ResourceObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {
        companion object {
            fun hideLoading(activity: BookingListActivity) {
                // Uses the same "loading" tag as when showing. If no fragment has that tag, the
                // nullable cast gives null and nothing is dismissed.
                val dialog = (activity.supportFragmentManager.findFragmentByTag("loading")) as DialogFragment?
                dialog?.dismiss()
            }
        }

        override fun onChanged(data: T) {
            val resource = data as Resource<*>
            when (kind) {
                0 -> {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            hideLoading(target as BookingListActivity)
                        }
                        Status.ERROR -> {
                            ToastHelper.show(resource.message)
                            hideLoading(target as BookingListActivity)
                        }
                        Status.LOADING -> {
                            val activity = target as BookingListActivity
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            val fragmentLoading = activity.supportFragmentManager.findFragmentByTag("loading")
                            // A fragment already found by tag is reused and shown only when not
                            // added, so repeated LOADING values do not stack dialogs.
                            if (fragmentLoading != null) {
                                if (!fragmentLoading.isAdded)
                                    (fragmentLoading as DialogFragment).show(transaction, "loading")
                            } else {
                                val loadingDialog = LoadingDialog()
                                if (!loadingDialog.isAdded)
                                    loadingDialog.show(transaction, "loading")
                            }
                        }
                        else -> {
                            hideLoading(target as BookingListActivity)
                        }
                    }
                }
                1 -> {
                    target as SwipeListBinding2
                    // Swipe is enabled only after SUCCESS, so it stays off while loading and after
                    // an error; the spinner shows only during LOADING.
                    target.swipeRefresh.isEnabled = (resource.status == Status.SUCCESS)
                    target.swipeRefresh.isRefreshing = (resource.status == Status.LOADING)
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so any BookingSubmitEvent finishes this list on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun submitSuccess(submitBookingEvent: BookingSubmitEvent) {
        finish()
    }

}
