/*
 * Shows a paged, pull-to-refresh list of alarms with a filter popup, and opens the detail screen
 * for a tapped item. The view model supplies pagedAlarms, networkState and filterMenus. The
 * activity feeds these into the adapter, the refresh spinner and the popup, and calls
 * invalidateDataSource or saveAlertTypes when the user acts. The EventBus subscription, registered
 * in onCreate and removed in onDestroy, reloads the list after a detail save and toggles filter
 * items. A non-zero handleStatus makes back navigation reset that status instead of closing the
 * screen.
 */
package com.dratavia.dolphin.ui.alarm.controller

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.alarm.model.Alarm
import factories.DeviceViewModelFactory
import app.base.BaseVmActivity
import presenters.ActionCallback
import app.databinding.ListPageBinding3
import decoration.DividerItemDecoration2
import event.AlarmRefreshEvent
import picture.event.ChooseChangedEvent
import kotlinx.coroutines.launch
import alarm.AlarmListViewModel
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter4.AlarmAdapter
import alarm.RefreshAlarmListCoroutine
import app.dialog.FilterPopupWindow
import app.util.CoroutineUtils
import app.base2.LoginViewModel

@Route(path = "/discover/alarm")
class AlarmListActivity : BaseVmActivity(), FilterPopupWindow.FilterOptionListener {

    /**
     * Assigned in onCreate before the filter button can be tapped; the popup calls back into
     * onConfirm and onClear.
     */
    lateinit var filterWindow: FilterPopupWindow

    override fun onConfirm() {
        getListViewModel().saveAlertTypes()
    }

    fun getListViewModel(): AlarmListViewModel {
        return viewModel
    }

    /**
     * Only handleStatus 0 closes the screen; null or any other value, for example 1, is reset
     * first, so a second back press is needed to leave.
     */
    override fun onBackPressed() {
        val handleStatus = getListViewModel().handleStatus.value
        if (handleStatus == null || handleStatus != 0) {
            getListViewModel().resetHandleStatus()
        } else {
            finish()
        }
    }

    override val viewModel: AlarmListViewModel by viewModels { DeviceViewModelFactory(this) }

    /**
     * Filled from the "type" extra; onCreate applies !! and toInt to it, so a missing or
     * non-numeric extra throws there.
     */
    @JvmField
    @Autowired
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        // Events reach this activity for its whole lifetime, even when paused, so choose checks
        // the lifecycle state itself.
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<ListPageBinding3>(this, R.layout.activity_alarm_list)
        binding.setModel(getListViewModel())
        binding.lifecycleOwner = this

        // Mirrors onBackPressed so the toolbar arrow behaves like the back key.
        binding.toolbar.setNavigationOnClickListener {
            val handleStatus = getListViewModel().handleStatus.value
            if (handleStatus == null || handleStatus != 0) {
                getListViewModel().resetHandleStatus()
            } else {
                finish()
            }
        }

        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                val model = getListViewModel()
                model.viewModelScope.launch(model.createExceptionHandler() + model.scope) {
                    RefreshAlarmListCoroutine(model).run()
                }
            }
        })

        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).colorRes(R.color.colorDivide).size(CoroutineUtils.dp2px(10))))
        // The lambda re-runs the current data source's last load, for example from a failed-load
        // row.
        val alarmAdapter = AlarmAdapter {
            getListViewModel().dataSource.currentSource?.retry()
        }
        alarmAdapter.viewMode = type!!.toInt()
        alarmAdapter.listener = object : AlarmAdapter.AlarmItemListener {
            override fun onItemClick(item: Alarm) {
                // The path matches AlarmHandleActivity's @Route, and the id query value reaches
                // that screen as its id extra.
                navigate("/alarm/detail?id=" + item.id)
            }
        }
        binding.recyclerView.adapter = alarmAdapter

        // When networkState is null, no observer is attached and the spinner is driven only by the
        // refresh layout itself.
        getListViewModel().networkState?.observe(this, FilterObserver(alarmAdapter, binding))
        getListViewModel().pagedAlarms.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            alarmAdapter.submitList(it)
        })

        // Pull-to-refresh discards the current data source so paging reloads from the start.
        binding.refreshLayout.setOnRefreshListener {
            getListViewModel().invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // filter
        filterWindow = FilterPopupWindow(this)
        filterWindow.filterOptionListener = this
        binding.root.findViewById<android.view.View>(R.id.tv_filter)!!.setOnClickListener {
            // API level 24
            if (Build.VERSION.SDK_INT >= 24) {
                val rect = Rect()
                it.getGlobalVisibleRect(rect)
                val display = it.resources.displayMetrics
                val h = display.heightPixels - rect.bottom
                filterWindow.height = h
                filterWindow.showAsDropDown(it, 0, 0)
            } else {
                filterWindow.showAsDropDown(it, 0, 0)
            }
        }
        // Replaces the popup adapter's menus and redraws every row.
        getListViewModel().filterMenus.observe(this, Observer {
            filterWindow.adapter.filterMenus = it
            filterWindow.adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class FilterObserver(val alarmAdapter: AlarmAdapter, val binding: ListPageBinding3) : Observer<NetworkState> {
        override fun onChanged(it: NetworkState?) {
            alarmAdapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAlarm(alarmRefreshEvent: AlarmRefreshEvent) {
        getListViewModel().invalidateDataSource()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        // Toggles only while this screen is in front, so a toggle event sent while it is in the
        // background is dropped. The indices select a group and then a type within it. Assigning
        // the same list back re-emits filterMenus so the popup redraws.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val filterMenus = getListViewModel().filterMenus.value
            val childMenu = filterMenus?.get(chooseChangedEvent.groupIndex)?.types?.get(chooseChangedEvent.childIndex)
            childMenu?.apply {
                status = !status
            }
            getListViewModel().filterMenus.value = filterMenus
        }
    }

    /**
     * Unchecks every type in every group and then saves, so clearing takes effect without a
     * separate confirm; each group's types must be non-null.
     */
    override fun onClear() {
        val filterMenus = getListViewModel().filterMenus.value
        filterMenus?.forEach {
            for (menu in it.types!!) {
                menu.status = false
            }
        }
        getListViewModel().filterMenus.value = filterMenus
        getListViewModel().saveAlertTypes()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
