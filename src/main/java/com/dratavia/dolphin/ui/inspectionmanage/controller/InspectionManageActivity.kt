/*
 * Shows a tabbed, pull-to-refresh list of inspection plans driven by InspectionMonthViewModel. Tab
 * changes write a status into the view model's query map and then invalidate the data source. The
 * adapter's retry, the refresh gesture and tab changes all end in invalidateDataSource, while the
 * month popup calls stepMonth instead. Records come back through recordsLiveData, and
 * summaryLiveData carries the network state to both the adapter and the refresh spinner. Tapping a
 * plan opens its detail page, and any loadingLiveData emission replaces this page with
 * RandomInspectionActivity.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.MainTabBinding3
import app.dialog.SingleTextPopup
import app.inspection.factory.InspectionTaskViewModelFactory
import app.inspection.viewmodel.InspectionMonthViewModel
import app.adapter4.InspectionPlanAdapter
import kotlinx.coroutines.launch
import network.state.NetworkState
import presenters.ActionCallback

/**
 * Registered with ARouter under this path, so the page can be opened by route string as well as by
 * class.
 */
@Route(path = "/discover/inspection")
class InspectionManageActivity: BaseVmActivity() {

    companion object{

        const val DEFAULT_INDEX = 0
    }

    /**
     * The viewModels delegate builds the view model lazily through the factory, so the same
     * instance outlives configuration changes.
     */
    override val viewModel by viewModels<InspectionMonthViewModel>{
        InspectionTaskViewModelFactory(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<MainTabBinding3>(this, R.layout.activity_inspection_manage)
        binding.setDetail(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(
            NavClickListener(0, this)
        )
        binding.countText.setOnClickListener {
            val popup = SingleTextPopup(this, viewModel.monthNames)
            popup.showAtLocation(binding.tabs, Gravity.BOTTOM, 0, 0)
            popup.listener = object : SingleTextPopup.SingleSelectListener {
                override fun onSelected(position: Int) {
                    // The coroutine context combines viewModel.scope with the view model's
                    // exception handler, so an exception from stepMonth goes to that handler. The
                    // job belongs to viewModelScope and is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(
                        viewModel.scope + viewModel.createExceptionHandler()
                    ) { viewModel.stepMonth(position) }
                }
            }
        }
        // Each tab carries its state value as its tag. The tabs are added before the listener
        // below is registered, so the automatic selection of the first added tab does not trigger
        // a query.
        viewModel.inspectionStates.forEach {
            binding.tabs.addTab(binding.tabs.newTab().setText(it.name).setTag(it.state))
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting reloads with the same status, so tapping the current tab refreshes
                // it. A null tab or tag throws here. If queryLiveData holds no map, the status is
                // not stored but the source is still invalidated.
                val status = tab?.tag!!.toString()
                viewModel.queryLiveData.value?.put("status", status)
                viewModel.invalidateDataSource()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val status = tab?.tag!!.toString()
                viewModel.queryLiveData.value?.put("status", status)
                viewModel.invalidateDataSource()
            }
        })
        // The lambda is the adapter's retry action and reloads the whole data source.
        val adapter = InspectionPlanAdapter {
            viewModel.invalidateDataSource()
        }
        adapter.listener = object : InspectionPlanAdapter.InspectionPlanListener {
            override fun onItemClick(bean: InspectionPlanBean?) {
                // When the clicked bean is null, bean?.id passes a null detailId extra.
                startActivity(Intent(this@InspectionManageActivity, InspectionManageDetailActivity::class.java).putExtra("detailId", bean?.id))
            }

        }
        binding.list.adapter = adapter
        viewModel.summaryLiveData?.observe(this, RefreshObserver(adapter, binding))
        viewModel.recordsLiveData.observe(this, Observer {
            binding.list.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidateDataSource() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.rootLayout.setOnClickListener(NavClickListener(1, this))
        binding.presenter= object : ActionCallback{
            override fun onAction() {
               viewModel.loadMonth()
            }
        }
        // Any emission here, whatever its value, opens RandomInspectionActivity and finishes this
        // page.
        viewModel.loadingLiveData.observe(this, Observer {
            startActivity(Intent(this, RandomInspectionActivity::class.java))
            finish()
        })
    }


    private class RefreshObserver(
        private val adapter: InspectionPlanAdapter,
        private val binding: MainTabBinding3
    ) :
        Observer<NetworkState> {
        override fun onChanged(networkState: NetworkState?) {
            adapter.setNetworkState(networkState)
            // Only INIT_RUNNING shows the spinner; any other state, including null, hides it.
            binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        }
    }

    // index 0 closes the page, index 1 opens the search page with the current filters
    private class NavClickListener(private val index: Int, private val host: Any): View.OnClickListener{
        override fun onClick(v: View?) {
            when(index){
                0 -> (host as InspectionManageActivity).finish()
                1 -> {
                    val activity = host as InspectionManageActivity
                    // Both extras come from the current query map, which must be non-null here or
                    // !! throws.
                    activity.startActivity(Intent(activity, InspectionManageSearchActivity::class.java)
                        .putExtra("status", activity.viewModel.queryLiveData.value!!["status"])
                        .putExtra("recordType", activity.viewModel.queryLiveData.value!!["recordType"]))
                }
                else -> throw NullPointerException()
            }
        }

    }
}
