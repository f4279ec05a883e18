/*
 * Shows a paged list of random-inspection records in a swipe-refreshable list, driven by
 * RandomInspectionViewModel. The view model's networkState feeds the adapter and the refresh
 * spinner, and pagedRecords feeds the adapter's list. A pull-to-refresh or the adapter's callback
 * invalidates the current data source so the list reloads. Tapping a record opens
 * InspectionTaskDetailActivity, and tapping the status text opens InspectionReportInfoActivity.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import app.base.BaseVmActivity
import app.adapter4.RandomInspectionRecordAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.LoginViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean
import app.databinding.ViewStateScreenBinding
import decoration.DividerItemDecoration2
import app.inspection.factory.InspectionDetailViewModelFactory
import network.state.NetworkState
import util.dpToPx
import util.toPx
import app.inspection.viewmodel.RandomInspectionViewModel

class RandomInspectionDetailActivity : BaseVmActivity() {


    /**
     * The view model is created lazily by viewModels on first access, which happens inside
     * onCreate at setViewState, and the factory receives this activity.
     */
    override val viewModel by viewModels<RandomInspectionViewModel> { InspectionDetailViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewStateScreenBinding>(
            this,
            R.layout.activity_random_inspection_detail
        ).apply {
            setViewState(viewModel)
            // LiveData expressions in the layout only update once a lifecycle owner is set.
            lifecycleOwner = (this@RandomInspectionDetailActivity)
            toolbar.setNavigationOnClickListener { finish() }
            recyclerView.layoutManager = LinearLayoutManager(this@RandomInspectionDetailActivity)
            recyclerView.addItemDecoration(
                DividerItemDecoration2(
                    DividerItemDecoration2.Builder(this@RandomInspectionDetailActivity).apply {
                        setColorRes(R.color.colorDivide)
                        setSize(dpToPx(0.5f))
                        // The divider is half a dp thick, with the two margins set to 42 dp and 15
                        // dp in the order setMargin takes them.
                        setMargin(42.toPx(), 15.toPx())
                    }
                )
            )
        }
        // The adapter's callback invalidates the current source so a new one is built and the list
        // reloads; if getCurrentSource returns null, nothing happens.
        val adapter = RandomInspectionRecordAdapter {
            viewModel.dataSourceFactory.getCurrentSource()?.invalidate()
        }
        adapter.mListener = object :
            RandomInspectionRecordAdapter.RandomInspectionRecordListener {
            override fun onRandomInspectionRecordClick(bean: RandomInspectionRecordBean?) {
                this@RandomInspectionDetailActivity.startActivity(
                    Intent(
                        this@RandomInspectionDetailActivity,
                        InspectionTaskDetailActivity::class.java
                    ).putExtra("id", bean!!.id)
                )
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.networkState?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only during INIT_RUNNING, and every other state hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedRecords.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh takes the same path as the adapter callback, so a new pagedRecords
            // list arrives through the observer above.
            viewModel.dataSourceFactory.getCurrentSource()?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.statusText.setOnClickListener {
            // The deviceId is read from inspection's current value, so inspection must already
            // hold a value when the status text is tapped.
            startActivity(
                Intent(
                    this,
                    InspectionReportInfoActivity::class.java
                ).putExtra("id", viewModel.inspection.value!!.deviceId)
            )
        }
    }
}
