/*
 * Shows a paged list of orders with a month picker, a sort popup and a filter popup, all driven by
 * OrderListViewModel LiveData. onCreate wires the observers: chooseMonth launches LoadMonthTask,
 * loading and refreshing open the sort and filter windows, filterMenus feeds the filter adapter,
 * and networkState and pagedOrders feed OrderAdapter and the swipe spinner. Sort and filter
 * callbacks write into the view model's query and invalidate the data source. The activity is on
 * EventBus from onCreate to onDestroy.
 */
package com.dratavia.dolphin.ui.order.controller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Order

import app.adapter4.OrderAdapter
import app.base.BaseActivity
import app.databinding.ProfileBinding
import app.deal.OrderListViewModel
import app.deal.LoadMonthTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.dialog.FilterPopupWindow
import app.dialog.SingleTextPopup
import app.dialog.SortPopupWindow
import picture.event.ChooseChangedEvent
import app.order.factory.VisitorInfoViewModelFactory
import network.state.NetworkState
import presenters.ActionCallback
import app.util.ToastHelper
import util.dp
import decoration.DividerItemDecoration2
import decoration.DividerItemDecoration2.DividerBuilder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/workorder/table")
class OrderListActivity : BaseActivity(), SortPopupWindow.ItemSelectListener, FilterPopupWindow.FilterOptionListener {

    /**
     * Route parameter; when it equals "10", tapping a row opens nothing.
     */
    @Autowired
    @JvmField
    var type: String? = null

    @Autowired
    @JvmField
    var filter: String? = null

    /**
     * Both windows are assigned in onCreate and read in onDestroy, so onDestroy relies on onCreate
     * having reached these assignments.
     */
    private lateinit var sortWindow: SortPopupWindow
    private lateinit var filterWindow: FilterPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        // 依赖注入
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; choose receives ChooseChangedEvent on the main
        // thread.
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<ProfileBinding>(this, R.layout.activity_order_list)
        binding.model = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The retry action reloads through initData.
        binding.listener = ActionCallback {
            viewModel.initData()
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerBuilder(this).apply {
            setColor(R.color.colorDivide)
            setSize(10.dp)
        }))
        // 选择月份
        binding.nameText.setOnClickListener {
            val popup = SingleTextPopup(this, viewModel.months)
            popup.showAtLocation(binding.toolbar, Gravity.BOTTOM, 0, 0)
            // onSelected stores a 1-based month string, e.g. index 2 sets chooseMonth to "3",
            // which the chooseMonth observer then loads.
            popup.listener = object : SingleTextPopup.SingleSelectListener {
                // 这里选择的数据是自动刷新的
                override fun onSelected(index: Int) = let { viewModel.chooseMonth.value = "${index + 1}" }
            }
        }
        // Every chooseMonth emission starts a new LoadMonthTask in viewModelScope, with the view
        // model's exception handler combined with its scope.
        viewModel.chooseMonth.observe(this, Observer { viewModel.viewModelScope.launch(viewModel.createExceptionHandler() + viewModel.scope) { LoadMonthTask(viewModel).run() } })
        // 排序
        sortWindow = SortPopupWindow(this, viewModel.sorts)
        sortWindow.itemSelectListener = this
        // 筛选
        filterWindow = FilterPopupWindow(this)
        filterWindow.filterOptionListener = this
        // 控制排序窗口
        viewModel.loading.observe(this, Observer {
            // A true value is acted on only while resumed, and the isShowing check keeps the
            // window from being shown twice.
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (!sortWindow.isShowing) sortWindow.showWindowBelow(binding.divider)
            }
        })
        // 控制筛选窗口
        viewModel.refreshing.observe(this, Observer {
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Same rule as the sort window, applied to refreshing and the filter window.
                if (!filterWindow.isShowing && binding.divider != null) filterWindow.showWindowBelow(binding.divider)
            }
        })
        // 筛选菜单
        viewModel.filterMenus.observe(this, Observer {
            // The whole menu list is replaced and fully redrawn.
            with(filterWindow.adapter) { filterMenus = it;notifyDataSetChanged() }
        })
        // 跳转到工单列表
        viewModel.hasKeyword.observe(this, Observer {
            // Any emission, whatever its value, opens the order table route with type=2.
            i0.a.c().a(Uri.parse("/workorder/table?type=2")).navigation()
        })
        // 加载失败时重试
        val adapter = OrderAdapter { viewModel.dataSource.sourceLiveData.value?.retry() }
        adapter.listener = object : OrderAdapter.OrderListener {

            override fun onOrderAction(order: Order?) {
                val cmm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null order gives a null clip text, and the toast still shows.
                cmm.setPrimaryClip(ClipData.newPlainText("工单", order?.orderNumber))
                ToastHelper.show("工单已经复制到粘贴板")
            }

            override fun onOrderClick(order: Order?) {
                if (type != "10") {
                    // The URI uses the view model's type, not this activity's type field.
                    i0.a.c().a(Uri.parse("/order/detail?id=${order?.id}&type=${viewModel.type}")).navigation()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.networkState?.observe(this, Observer {
            adapter.setLoadState(it)
            // The spinner shows only for INIT_RUNNING; every other state stops it.
            binding.swipeRefresh.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedOrders.observe(this, Observer {
            // A fresh LinearLayoutManager is set on each emission before the list is submitted.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        // Pull to refresh only invalidates; the networkState observer turns the spinner off later.
        binding.swipeRefresh.setOnRefreshListener { viewModel.invalidateDataSource() }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Popups still showing are dismissed here.
        if (sortWindow.isShowing) sortWindow.dismiss()
        if (filterWindow.isShowing) filterWindow.dismiss()
    }

    // 选择了排序
    override fun onItemSelected(position: Int) {
        viewModel.run {
            // A new position marks only that sort as active and resets loading; picking the same
            // position again skips this but still reloads.
            if (sortIndex.value == null || position != sortIndex.value) {
                sorts.forEach { it.status = false }
                sorts[position].status = true
                sortIndex.value = position
                loading.value = false
            }
            // If query holds no map, both puts are skipped, but invalidateDataSource still runs.
            // Position 2 stores "sort" = "2".
            query.value?.put("sort", "$position")
            query.value?.put("filter", buildFilterJson())
            invalidateDataSource()
        }
    }


    override fun onClear() {
        viewModel.run {
            val menus = filterMenus.value
            // Every type in every menu is unchecked, then the same list is set again so the
            // filterMenus observer redraws the filter window.
            menus?.forEach { sub -> sub.types?.forEach { it.status = false } }
            (filterMenus as MutableLiveData<List<FilterMenu>>).value = menus
            refreshWithSort()
        }
    }

    override fun onConfirm() {
        viewModel.refreshWithSort()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(event: ChooseChangedEvent) {
        // Events that arrive while not resumed are dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.toggleMenuItem(event)
        }
    }

    override fun dismiss() {
        // Dismissing the sort window resets loading, so it opens again only on the next true
        // value.
        viewModel.loading.value = false
    }

    // Android 7.0 及以上需要手动限制弹窗高度，避免遮住锚点
    private fun PopupWindow.showWindowBelow(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        // From Android 7.0 (API level 24) on, the height is the space below the anchor's visible
        // bottom, e.g. 1920 px screen minus bottom 400 gives 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val visible = Rect()
            anchor.getGlobalVisibleRect(visible)
            val y = anchor.resources.displayMetrics.heightPixels - visible.bottom
            height = y
            showAsDropDown(anchor, xOffset, yOffset)
        } else {
            showAsDropDown(anchor, xOffset, yOffset)
        }
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
    /**
     * Created lazily through VisitorInfoViewModelFactory; first used in onCreate after
     * super.onCreate.
     */
    private val viewModel: OrderListViewModel by viewModels { VisitorInfoViewModelFactory(this) }
}
