/*
 * Lists policies in a paged RecyclerView backed by PolicyListViewModel. pagedPolicies feeds the
 * PolicyAdapter, while status drives both the adapter's network state and the pull-to-refresh
 * spinner. Search text, pull-to-refresh and the adapter's retry action all act on
 * viewModel.dataSource.currentSource, invalidating or retrying it so paging loads again. Tapping a
 * policy starts PolicyDetailActivity with its id and thumbnail as the extras "id" and "typeUrl".
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.PolicyAdapter
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Policy
import com.dratavia.dolphin.widget.SearchView
import app.databinding.SearchListBinding10
import decoration.DividerItemDecoration2
import app.message.ui.TypedViewModelFactory
import network.state.NetworkState
import app.common.util.CommonUtils
import app.viewmodel6.PolicyListViewModel

/**
 * 政策列表页面
 */
class PolicyListActivity : BaseActivity(), SearchView.OnSearchTextChangedListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: PolicyListViewModel by viewModels { TypedViewModelFactory(this) }

    override fun onTextChanged(keyWord: String) {
        // Stores the keyword in the shared query map, then invalidates the current source so a
        // fresh load uses it; if query has no value the put is skipped, but the reload still
        // happens.
        viewModel.query.value?.put("keyWord", keyWord)
        viewModel.dataSource.currentSource?.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchListBinding10>(this, R.layout.activity_policy_list)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this).apply {
                    setColor(R.color.colorDivide)
                    setPadding(CommonUtils.dpToPx(15), CommonUtils.dpToPx(15))
                    // A 0.5dp divider height; toInt drops the fraction, so 1.5 px becomes 1 and
                    // 0.75 px becomes 0.
                    setSize(CommonUtils.dpToPxFloat(0.5f).toInt())
                })
        )
        // Retry re-runs the failed load on the current source, and detailType passes the view
        // model's type to the adapter.
        val policyAdapter = PolicyAdapter(retryAction = {
            viewModel.dataSource.currentSource?.retry()
        }, detailType = viewModel.type)
        policyAdapter.mListener = object : PolicyAdapter.PolicyListener {
            override fun onPolicyClick(policy: Policy) {
                startActivity(
                    Intent(
                        this@PolicyListActivity,
                        PolicyDetailActivity::class.java
                    ).apply {
                        putExtra("id", policy!!.id)
                        putExtra("typeUrl", policy.thumbnail)
                    })
            }
        }
        binding.recyclerView.adapter = policyAdapter
        viewModel.status?.observe(this, Observer {
            policyAdapter.setNetworkState(it)
            // The spinner shows only while the state is INIT_RUNNING, so later page loads do not
            // show it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedPolicies.observe(this, Observer {
            // A new layout manager is set on every list emission and replaces the previous one.
            binding.recyclerView.apply { layoutManager = LinearLayoutManager(this@PolicyListActivity) }
            policyAdapter.submitList(it)
        })
        // Pull-to-refresh invalidates the current source, just as a search keyword change does.
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSource.currentSource?.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.searchView.searchTextChanged = this
    }
}
