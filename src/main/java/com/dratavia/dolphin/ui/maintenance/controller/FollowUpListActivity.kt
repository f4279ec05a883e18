/*
 * Shows a paged, tabbed list of maintenance records and sends taps to the detail, follow-up and
 * search screens. One tab is built for each entry of the view model's statuses, and each tab is
 * tagged with its status so that selecting or reselecting it passes that status to setStatus. The
 * adapter is fed from pagedList, while resultState drives both the adapter's network state and the
 * pull-to-refresh spinner. Pull-to-refresh and each RefreshEnrollEvent on the default EventBus
 * both call invalidateDataSource, and the subscription lasts from onCreate to onDestroy.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import app.base2.LoginViewModel
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Maintenance
import app.databinding.TabbedListBinding
import event.RefreshEnrollEvent
import decoration.DividerItemDecoration2
import app.base.BaseVmActivity
import app.maintenance.MaintenanceViewModel
import app.adapter4.MaintenanceAdapter
import factory.SearchViewModelFactory
import network.state.NetworkState
import util.dp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path, so the router can open it by path as well as by class.
 */
@Route(path = "/discover/maintenanceUp")
class FollowUpListActivity : BaseVmActivity() {
    /**
     * Built through SearchViewModelFactory with this activity, and handed to the base class
     * through the viewModel override at the end.
     */
    val maintenanceViewModel by viewModels<MaintenanceViewModel> { SearchViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; without this registration the refresh
        // subscriber below would never receive events.
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<TabbedListBinding>(this, R.layout.activity_follow_up_list)
        binding.setTabSource(maintenanceViewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { this.finish() }
        val recyclerView = binding.recyclerView
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.setColor(R.color.colorDivide)
        // Items are separated by a 10 dp divider in colorDivide, and dp converts the size to
        // pixels.
        dividerBuilder.setSize(dp(10))
        recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))

        // Tabs follow the order of statuses, and each tab carries its status value as a tag that
        // the listener below reads back as a string.
        for (status in maintenanceViewModel.statuses) {
            with(binding.tabLayout) {
                addTab(
                        newTab().setText(status.desc).setTag(status.status)
                )
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab passes the same status to setStatus again instead of
            // being ignored.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                maintenanceViewModel.setStatus(tab?.tag!!.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                maintenanceViewModel.setStatus(tab?.tag!!.toString())
            }
        })
        // Tapping the empty view opens the search screen and passes the current status under the
        // "status" extra.
        binding.emptyView.setOnClickListener {
            startActivity(
                    Intent(this@FollowUpListActivity, FollowUpSearchActivity::class.java)
                            .putExtra("status", maintenanceViewModel.status)
            )
        }
        //初始化适配器
        val adapter = MaintenanceAdapter { maintenanceViewModel.dataSource.getCurrentSource()?.retry() }
        // A plain item tap opens the detail screen by id, while the detail action opens the
        // follow-up screen with the whole Maintenance object as an extra.
        adapter.listener = object : MaintenanceAdapter.MaintenanceListener {
            override fun onItemClick(maintenance: Maintenance) {
                startActivity(
                        Intent(this@FollowUpListActivity, MaintenanceDetailActivity::class.java)
                                .putExtra("id", maintenance?.id)
                )
            }

            override fun onItemDetail(maintenance: Maintenance) {
                startActivity(
                        Intent(this@FollowUpListActivity, FollowUpActivity::class.java)
                                .putExtra("maintenance", maintenance)
                )
            }
        }
        recyclerView.adapter = adapter
        // The spinner shows only while the state equals INIT_RUNNING, and every other state,
        // including later page loads, hides it.
        maintenanceViewModel.resultState?.observe(this, Observer { result ->
            adapter.setNetworkState(result)
            binding.refreshLayout.isRefreshing = result == NetworkState.INIT_RUNNING
        })

        // Each emitted PagedList is submitted to the adapter, and a new LinearLayoutManager is set
        // before every submission.
        maintenanceViewModel.pagedList.observe(this, Observer { pagedList ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(pagedList)
        })
        // Pull-to-refresh and the event handler below both call invalidateDataSource, so both take
        // the same reload path.
        binding.refreshLayout.setOnRefreshListener {
            maintenanceViewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event is delivered on the main thread whichever thread posted it, so the view model is
     * called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshEnrollEvent: RefreshEnrollEvent) {
        maintenanceViewModel.invalidateDataSource()
    }

    /**
     * Gives the base class the same maintenanceViewModel instance that this screen uses.
     */
    override val viewModel: LoginViewModel get() = maintenanceViewModel
}
