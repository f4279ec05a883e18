/*
 * A company search screen: a three-column grid of company types sits above a paged, searchable
 * list of companies. Typing in the SearchView stores the keyword in the view model and in its
 * query map, then invalidates the current data source so the paged list reloads with that keyword.
 * Pull-to-refresh invalidates the same data source. Network state drives both the adapter's state
 * display and the refresh spinner. Tapping a company opens CompanyDetailActivity with the company
 * id.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.HallCompanyAdapter
import app.adapter5.CompanyTypeAdapter
import app.base.BaseVmActivity
import app.databinding.RefreshListBinding10
import decoration.DividerItemDecoration2
import app.message.ui.CompanyTypeClickListener
import app.message.ui.CompanyViewModelFactory
import app.repair.SpaceItemDecoration
import util.dp
import util.dpFloat
import app.viewmodel6.CompanyTypeViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.HallCompany
import com.dratavia.dolphin.widget.SearchView
import network.state.NetworkState
import presenters.ActionCallback

/**
 * 找公司页
 */
class CompanyActivity : BaseVmActivity(), SearchView.OnSearchTextChangedListener,
    SearchView.OnSearchStateChangedListener {

    override val viewModel by viewModels<CompanyTypeViewModel> { CompanyViewModelFactory(this) }

    /**
     * Sets the view model's loading flag; close() clears it again.
     */
    override fun open() {
        viewModel.loading.value = true
    }

    override fun close() {
        viewModel.loading.value = false
    }

    override fun onTextChanged(keyWord: String) {
        // If query is null, only the keyword LiveData changes and the map entry is skipped.
        val params = viewModel.query.value
        viewModel.keyword.value = keyWord
        params?.put("keyWord", keyWord)
        // Reload the paged company list with the new keyword
        viewModel.dataSource.currentSource?.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<RefreshListBinding10>(
            this,
            com.dratavia.dolphin.rg.R.layout.activity_company
        ).apply {
            lifecycleOwner = this@CompanyActivity
            setList(viewModel)
            toolbar.setNavigationOnClickListener { finish() }
            recyclerView.layoutManager = GridLayoutManager(this@CompanyActivity, 3)
            viewModel.companyTypes.observe(this@CompanyActivity, Observer {
                // A new adapter is built on each companyTypes emission, from a mutable copy of the
                // emitted list.
                val auditAdapter = CompanyTypeAdapter(it.toMutableList(), CompanyTypeClickListener(this@CompanyActivity))
                recyclerView.adapter = auditAdapter
                // The guard stops repeated emissions from stacking extra 15dp spacing decorations;
                // the 3 matches the grid's span count.
                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpaceItemDecoration(3, dp(15), true, 0))
            })

            searchView.searchTextChanged = this@CompanyActivity
            searchView.searchStateChanged = this@CompanyActivity
            secondaryRecycler.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this@CompanyActivity).setColor(R.color.colorDivide).setSize(dpFloat(10f).toInt())))
            // The lambda given to the adapter calls retry() on the current data source, and does
            // nothing when there is no source yet.
            val adapter = HallCompanyAdapter { viewModel.dataSource.currentSource?.retry() }
            adapter.mListener = object : HallCompanyAdapter.HallCompanyClickListener {
                override fun onItemClick(company: HallCompany) {
                    // The company id goes under the "id" key.
                    startActivity(
                        Intent(this@CompanyActivity, CompanyDetailActivity::class.java).putExtra(
                            "id",
                            company.id
                        )
                    )
                }
            }
            secondaryRecycler.adapter = adapter
            // networkState is nullable; when it is null no observer is attached, and the spinner
            // is never driven by network state.
            viewModel.networkState?.observe(this@CompanyActivity, Observer {
                adapter.setNetworkState(it)
                // The spinner shows only while the state is INIT_RUNNING, and any other state
                // hides it.
                refreshLayout.isRefreshing = (it == NetworkState.INIT_RUNNING)
            })
            viewModel.pagedList.observe(this@CompanyActivity, Observer {
                // A fresh LinearLayoutManager is set on every new paged list, not just the first.
                secondaryRecycler.layoutManager = LinearLayoutManager(this@CompanyActivity)
                adapter.submitList(it)
            })

            refreshLayout.setOnRefreshListener {
                // Reloads the list with whatever keyword is already in the query.
                viewModel.dataSource.currentSource?.invalidate()
            }
            refreshLayout.setColorSchemeResources(R.color.colorAccent)
            // The handler callback reloads the list through loadList().
            setHandler(ActionCallback { viewModel.loadList() })
        }
    }

}
