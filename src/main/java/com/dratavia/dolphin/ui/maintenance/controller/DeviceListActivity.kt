/*
 * Shows the maintenance devices as a paged, pull-to-refresh RecyclerView list backed by a
 * MaintenanceDeviceViewModel built through SearchViewModelFactory. onCreate binds the layout, then
 * wires the adapter and two LiveData observers: pagedList emissions go to submitList, and
 * resultState drives both the adapter's load state and the refresh spinner. A swipe invalidates
 * the view model's data source. Tapping an item opens RecordListActivity with the device under the
 * "device" extra, and tapping the empty view opens DeviceSearchActivity.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import app.adapter4.MaintenanceDeviceAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDevice
import app.databinding.RefreshListBinding6
import decoration.DividerItemDecoration2
import factory.SearchViewModelFactory
import app.maintenance.MaintenanceDeviceViewModel
import network.state.NetworkState
import util.dp

/**
 * Registered with ARouter under this path, so other code can open the screen by the path string
 * rather than the class.
 */
@Route(path = "/discover/maintenance")
class DeviceListActivity : BaseVmActivity() {
    override val viewModel by viewModels<MaintenanceDeviceViewModel> { SearchViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RefreshListBinding6 =
            DataBindingUtil.setContentView(this, R.layout.activity_device_list)
        binding.bindSession(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed and bound views would not update.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val dividerBuilder = DividerItemDecoration2.Builder(this)
        dividerBuilder.colorRes(R.color.colorDivide)
        dividerBuilder.size(10.dp)
        binding.refreshList.addItemDecoration(DividerItemDecoration2(dividerBuilder))

        binding.emptyView.setOnClickListener {
            startActivity(Intent(this, DeviceSearchActivity::class.java))
        }

        // The adapter's lambda retries the current data source; the safe call makes it a no-op
        // while there is no source.
        val adapter = MaintenanceDeviceAdapter {
            viewModel.dataSource.getCurrentSource()?.retry()
        }
        adapter.mListener = object : MaintenanceDeviceAdapter.ItemClickListener {
            override fun onItemClick(device: MaintenanceDevice) {
                startActivity(Intent(this@DeviceListActivity, RecordListActivity::class.java)
                    .putExtra("device", device))
            }
        }
        binding.refreshList.adapter = adapter
        // resultState is nullable, so if it is null no observer is registered and neither the load
        // state nor the spinner ever changes.
        viewModel.resultState?.observe(this, RefreshStateObserver(adapter, binding))

        viewModel.pagedList.observe(this, Observer {
            binding.refreshList.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // The spinner started by this swipe is cleared by RefreshStateObserver once
            // resultState moves off INIT_RUNNING.
            viewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

    }

    private class RefreshStateObserver(
        private val adapter: MaintenanceDeviceAdapter,
        private val binding: RefreshListBinding6
    ) : Observer<NetworkState> {
        override fun onChanged(it: NetworkState?) {
            adapter.setLoadState(it)
            // Only INIT_RUNNING shows the spinner; any other state, including null, hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }
}
