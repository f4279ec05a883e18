/*
 * Shows a pull-to-refresh, paged list of RenviFenDetail rows for one meter type, chosen by the
 * "type" intent extra. The view model supplies both the paged list and a network state. The
 * adapter renders both, and its retry callback and the refresh gesture both act on the data source
 * factory's current source.
 */
package com.dratavia.dolphin.ui.waterelectricitymeter.controller

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseVmActivity
import app.databinding.RefreshToolbarListBinding
import decoration.DividerItemDecoration2
import app.util.CoroutineUtils
import app.renvifen.viewmodel.RenviFenDetailViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail
import app.adapter4.RenviFenDetailAdapter
import kotlin.Lazy
import network.state.NetworkState
import renvifen.ui.InfoViewModelFactory

class RenviFenDetailActivity : BaseVmActivity() {
    /**
     * Created on first access through viewModel, with a factory built from this activity, and kept
     * in this activity's ViewModelStore.
     */
    private val viewModelLazy: Lazy<RenviFenDetailViewModel> = ViewModelLazy(
        RenviFenDetailViewModel::class,
        { viewModelStore },
        {
            InfoViewModelFactory(
                this
            )
        })

    override val viewModel: RenviFenDetailViewModel
        get() = viewModelLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RefreshToolbarListBinding = DataBindingUtil.setContentView(this, R.layout.activity_water_electricity_detail)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A "type" of "1" gives the electricity title, and any other value, or a missing extra,
        // gives the water title.
        if (intent.getStringExtra("type") == "1") {
            binding.toolbar.title = resources.getString(R.string.electricity_details)
        } else {
            binding.toolbar.title = resources.getString(R.string.water_details)
        }
        binding.setData(viewModel)
        binding.lifecycleOwner = this
        val divider = DividerItemDecoration2(
            DividerItemDecoration2.DividerBuilder(this)
                .color(R.color.colorDivide)
                .size(CoroutineUtils.dpToPx(10))
        )
        binding.recyclerView.addItemDecoration(divider)
        // Callers must pass the "type" extra, because the non-null assertion throws when it is
        // missing.
        val type: String = intent.getStringExtra("type")!!
        // The lambda is the adapter's retry action: it retries the current data source, and does
        // nothing while no source exists.
        val adapter = RenviFenDetailAdapter(type) {
            viewModel.dataSourceFactory.currentSource?.retry()
        }
        binding.recyclerView.setAdapter(adapter)
        // If headerInfo is null, nothing is observed, so the adapter never gets a network state
        // and the spinner is not driven from here.
        viewModel.headerInfo?.observe(this, Observer<NetworkState> { networkState ->
            adapter.setNetworkState(networkState)
            // The spinner shows only while the state equals INIT_RUNNING, and any other state
            // hides it.
            binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        })
        viewModel.pagedList.observe(this, Observer<PagedList<RenviFenDetail>> { pagedList ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(pagedList)
        })
        // Pull-to-refresh invalidates the current data source, and does nothing if there is none.
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { viewModel.dataSourceFactory.currentSource?.invalidate() })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    }
}
