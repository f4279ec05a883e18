/*
 * Shows inspection records in a paged, pull-to-refresh list backed by InspectionDetailViewModel.
 * Refreshing and the adapter's retry both invalidate the record source's current data source,
 * which then re-delivers records through recordsLiveData. summaryLiveData feeds the network state
 * to the adapter and to the refresh spinner. Records whose status is "30" open
 * InspectionTaskDetailActivity. The status text opens InspectionReportInfoActivity, but only once
 * the detail request has succeeded.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean
import com.dratavia.dolphin.vo.Status
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.ViewStateListBinding
import decoration.DividerItemDecoration2
import app.inspection.factory.DetailViewModelFactory
import app.inspection.viewmodel.InspectionDetailViewModel
import app.util.CoroutineUtils
import app.adapter4.InspectionRecordAdapter
import network.state.NetworkState

class InspectionManageDetailActivity : BaseVmActivity() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModels<InspectionDetailViewModel> {
        DetailViewModelFactory(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ViewStateListBinding>(this, R.layout.activity_inspection_manage_detail)
        // Binding the view model as state model and setting the lifecycle owner lets layout
        // expressions follow its LiveData.
        binding.setStateModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(DetailClickListener(0, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Configures the divider drawn between rows: its size is 0.5 dp converted to pixels, and
        // both padding values go through dpToPxInt.
        val decoration = DividerItemDecoration2.DividerBuilder(this).apply {
            setColor(R.color.colorDivide)
            setSize(CoroutineUtils.dpToPx(this@InspectionManageDetailActivity, 0.5F))
            setPadding(CoroutineUtils.dpToPxInt(42), CoroutineUtils.dpToPxInt(15))
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(decoration))
        val adapter = InspectionRecordAdapter {
            // getCurrentSource() may return null, and then the safe call makes retry do nothing.
            viewModel.recordSource.getCurrentSource()?.invalidate()
        }
        adapter.mListener = object : InspectionRecordAdapter.InspectionRecordListener {
            override fun onRecordClick(bean: InspectionRecordBean?) {
                // A null bean, or any status other than "30", makes the click do nothing.
                if (bean?.status == "30") {
                    startActivity(
                        Intent(
                            this@InspectionManageDetailActivity,
                            InspectionTaskDetailActivity::class.java
                        )
                            .putExtra("id", bean.id)
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.summaryLiveData?.observe(this, RefreshObserver(adapter, binding))
        viewModel.recordsLiveData.observe(this, Observer {
            // Every emitted list installs a fresh LinearLayoutManager, replacing the one set
            // above, before it is submitted.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        // This uses the same null-tolerant invalidation as the adapter's retry, so pulling before
        // any source exists only shows the spinner.
        binding.refreshLayout.setOnRefreshListener { viewModel.recordSource.getCurrentSource()?.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.statusText.setOnClickListener(DetailClickListener(1, this))
    }

    private class RefreshObserver(
        private val adapter: InspectionRecordAdapter,
        private val binding: ViewStateListBinding
    ) :
        Observer<NetworkState> {
        override fun onChanged(networkState: NetworkState?) {
            adapter.setNetworkState(networkState)
            // Only INIT_RUNNING keeps the spinner visible; any other state, including null, hides
            // it.
            binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        }
    }

    // index 0 closes the page, index 1 opens the report once the detail has loaded
    private class DetailClickListener(private val index: Int, private val host: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index){
                0 -> (host as InspectionManageDetailActivity).apply {
                    finish()
                }
                1 -> (host as InspectionManageDetailActivity).apply{
                    // dataResult must already hold a value or !! throws, and any status but
                    // SUCCESS ignores the click. On success, detailLiveData must hold the detail,
                    // whose deviceId is sent as the id extra.
                    if(viewModel.dataResult.value!!.status == Status.SUCCESS){
                        startActivity(Intent(this, InspectionReportInfoActivity::class.java)
                            .putExtra("id", viewModel.detailLiveData.value!!.deviceId))
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
