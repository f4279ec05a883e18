/*
 * Shows a device's summary rows above a paged list of its maintenance records. The header rows are
 * built once in onCreate from the view model's device and its label list. The records feed
 * MaintenanceRecordAdapter, and the view model's deviceStatus drives both the adapter's load state
 * and the pull-to-refresh spinner. Retry and refresh both go through
 * dataSource.getCurrentSource(): retry calls retry() on it and a swipe calls invalidate(). Tapping
 * a record opens MaintenanceDetailActivity with the record's id.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.SubItemAdapter
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceRecord
import com.dratavia.dolphin.vo.SubItem
import app.databinding.AppBarListBinding
import decoration.DividerItemDecoration2
import app.viewmodel.factory.DeviceViewModelFactory
import app.adapter4.MaintenanceRecordAdapter
import network.state.NetworkState
import util.dpToPx
import util.dpToPxFloat
import app.maintenance.MaintenanceDeviceViewModel2

class RecordListActivity : BaseVmActivity() {

    override val viewModel: MaintenanceDeviceViewModel2 by viewModels { DeviceViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<AppBarListBinding>(
            this,
            R.layout.activity_record_list
        ).apply {
            setBindingItem(viewModel)
            lifecycleOwner = this@RecordListActivity
            toolbar.setNavigationOnClickListener { finish() }
            appBar.recyclerView.layoutManager = LinearLayoutManager(this@RecordListActivity)
            val deviceViewModel = viewModel
            val deviceItems = ArrayList<SubItem>()
            // deviceItems must hold at least three entries: 0 code, 1 location, 2 address.
            deviceItems.add(SubItem(deviceViewModel.deviceItems[0], deviceViewModel.device.deviceCode))
            // Location row only when building or floor is known
            if (!deviceViewModel.device.buildingName.isNullOrEmpty() || !deviceViewModel.device.floorName.isNullOrEmpty()) {
                // Building and floor are joined with no separator, and a missing part counts as
                // empty: building "A" with no floor shows "A".
                deviceItems.add(
                    SubItem(
                        deviceViewModel.deviceItems[1],
                        deviceViewModel.device.buildingName.orEmpty() + deviceViewModel.device.floorName.orEmpty()
                    )
                )
            }
            // The address row is added without any check, unlike the location row.
            deviceItems.add(SubItem(deviceViewModel.deviceItems[2], deviceViewModel.device.deviceAddr))
            appBar.recyclerView.adapter = SubItemAdapter(deviceItems)
        }
        // This lambda is the adapter's retry action; the safe call makes it do nothing while no
        // source is current.
        val adapter = MaintenanceRecordAdapter {
            viewModel.dataSource.getCurrentSource()?.retry()
        }
        adapter.mListener = object : MaintenanceRecordAdapter.ItemClickListener {
            override fun onItemClick(item: MaintenanceRecord) {
                // The record id travels under the extra key "id".
                startActivity(
                    Intent(
                        this@RecordListActivity,
                        MaintenanceDetailActivity::class.java
                    )
                        .putExtra("id", item?.id)
                )
            }

        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration2.DividerBuilder(this).run {
            setColor(R.color.colorDivide)
            // The float pixel size is truncated, so 0.5dp becomes 1px at density 2 and 0px at
            // density 1.
            setSize(dpToPxFloat(0.5f).toInt())
            setPadding(dpToPx(16), dpToPx(16))
            DividerItemDecoration2(this)
        })
        // If deviceStatus is null, no observer is attached, so neither the adapter's load state
        // nor the spinner is ever updated.
        viewModel.deviceStatus?.observe(this, RecordStatusObserver(adapter, binding))
        viewModel.records.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        // A swipe shows the spinner and invalidates the current source. RecordStatusObserver hides
        // the spinner once the status becomes anything other than INIT_RUNNING.
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSource.getCurrentSource()?.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    }


    class RecordStatusObserver(
        private val adapter: MaintenanceRecordAdapter,
        private val binding: AppBarListBinding
    ) : Observer<NetworkState> {
        override fun onChanged(t: NetworkState) {
            adapter.setLoadState(t)
            // Only INIT_RUNNING shows the spinner, so loading later pages does not trigger the
            // pull-to-refresh indicator.
            binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
        }
    }
}
