/*
 * Lists park activities in a paged, pull-to-refresh list and opens the detail screen for a tapped
 * item. ParkActivityViewModel supplies the paged list and a network state. The state feeds the
 * adapter and drives the refresh spinner, and each new paged list is handed to the adapter. Both
 * retry and refresh act on the view model's current paging source rather than on the list itself.
 */
package com.dratavia.dolphin.ui.message.controller

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ParkActivity
import app.base.BaseActivity
import app.adapter4.ParkActivityAdapter
import app.databinding.RefreshToolbarBinding
import app.message.ui.CollectionViewModelFactory
import app.viewmodel6.ParkActivityViewModel
import decoration.DividerItemDecoration2
import i0.a
import network.state.NetworkState
import util.dp

@Route(path = "/discover/social")
class ActivityListActivity : BaseActivity() {

    private val viewModel by viewModels<ParkActivityViewModel> {
        CollectionViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RefreshToolbarBinding>(this, R.layout.activity_list).apply {
            setListModel(viewModel)
            lifecycleOwner = this@ActivityListActivity
            toolbar.setNavigationOnClickListener { finish() }
        }

        val recyclerView = binding.recyclerView
        val dividerBuilder = DividerItemDecoration2.Builder(this)
        dividerBuilder.color(R.color.colorDivide)
        // Divider thickness is 10 dp converted to pixels and truncated to an int.
        dividerBuilder.size(10f.dp.toInt())
        recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        val adapter = ParkActivityAdapter {
            // Retry goes through the current source; without one the retry does nothing.
            viewModel.pagingSource.currentSource?.retry()
        }

        adapter.mListener = object : ParkActivityAdapter.ParkActivityListener{
            override fun onItemClick(activity: ParkActivity) {
                // Uses the route path declared on ActivityDetailActivity, with the id in the query
                // string under the key that its injector reads.
                a.c().a(Uri.parse("/social/activityDetail?id=${activity!!.id}")).navigation()
            }
        }
        recyclerView.adapter = adapter
        viewModel.filterResult?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only while the state equals INIT_RUNNING, so later page loads
            // leave it hidden.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedActivities.observe(this, Observer<PagedList<ParkActivity>> {
            // A new LinearLayoutManager is set on every emitted list, before that list is
            // submitted.
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh invalidates the source so paging reloads from the start; without a
            // current source the spinner keeps running.
            viewModel.pagingSource.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    }

}
