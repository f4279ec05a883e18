/*
 * Searches the asset list by keyword and shows the matches in the same paged, pull-to-refresh list
 * used on the manage screen. Whenever the keyword changes or Enter is released, a non-empty
 * keyword is written into the view model's query map under "keyWord", and the view model is
 * invalidated to reload. Row taps open the detail or process screen, and tapping the empty view
 * closes this screen.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View.OnKeyListener
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import app.databinding.RecordListBinding5
import decoration.DividerItemDecoration2
import app.assetdetail.SearchViewModelFactory2
import app.adapter4.AssetsManageListAdapter
import network.state.NetworkState
import util.toPx
import app.assets.viewmodel.ManageListViewModel

class AssetsManageSearchActivity : BaseVmActivity() {

    override val viewModel: LoginViewModel
        get() = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<RecordListBinding5>(this, R.layout.activity_asset_manage_search)
        dataBinding.setViewModel(searchViewModel)
        // Tapping the empty view finishes the activity and returns to the previous screen.
        dataBinding.emptyView.setOnClickListener {
            finish()
        }
        dataBinding.lifecycleOwner = this
        val binding = dataBinding.recyclerView
        val dividerItemDecoration = DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
            setColor(R.color.colorDivide)
            setSize(10.toPx())
        })
        binding.addItemDecoration(dividerItemDecoration)
        // Retry re-runs the failed load on the current data source.
        val adapter = AssetsManageListAdapter {
            searchViewModel.dataSource.currentSource?.retry()
        }
        adapter.listener = object : AssetsManageListAdapter.AssetsListener {
            override fun onDetailClick(id: String) {
                startActivity(Intent(this@AssetsManageSearchActivity, AssetsDetailActivity::class.java)
                        .putExtra("id", id))
            }

            override fun onActionClick(id: String, operateType: Int) {
                startActivity(Intent(this@AssetsManageSearchActivity, AssetsProcessActivity::class.java)
                        .putExtra("id", id)
                        .putExtra("operateType", operateType))
            }

        }
        binding.adapter = adapter
        // `items` is nullable. The refresh spinner shows only while the state is `INIT_RUNNING`.
        searchViewModel.items?.observe(this, Observer<NetworkState> {
            adapter.loadState = it
            dataBinding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        searchViewModel.pagedList.observe(this, Observer<PagedList<AssetsManageListBean>> {
            binding.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        dataBinding.refreshLayout.setOnRefreshListener {
            // Refresh goes through the view model's `invalidate` instead of touching the data
            // source directly.
            searchViewModel.invalidate()
        }
        dataBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        searchViewModel.keyword.observe(this, Observer<String> {
            // An empty keyword changes nothing, so the previous "keyWord" entry stays in the
            // query. For example, typing "ab" and then clearing the field keeps "ab" as the search
            // term.
            if (it.isNotEmpty()) {
                // Assumes `query` already holds a mutable map; a null value would throw here.
                searchViewModel.query.value!!.put("keyWord", searchViewModel.keyword.value!!)
                searchViewModel.invalidate()
            }
        })
        dataBinding.searchInput.setOnKeyListener(OnKeyListener { v, key, event ->
            @Suppress("NAME_SHADOWING")
            when (key) {
                KeyEvent.KEYCODE_ENTER -> {
                        // Enter produces both a down and an up event, so acting only on ACTION_UP
                        // runs the search once per key press.
                        if (event.action == KeyEvent.ACTION_UP) {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(currentFocus?.windowToken,
                                            InputMethodManager.HIDE_NOT_ALWAYS)
                            // The same non-empty check as the keyword observer, so Enter re-runs
                            // the search even when the keyword has not changed since the last
                            // search.
                            if (searchViewModel.keyword.value!!.isNotEmpty()) {
                                searchViewModel.query.value!!.put("keyWord", searchViewModel.keyword.value!!)
                                searchViewModel.invalidate()
                            }
                        }
                    }
                }
            // Returning false leaves every key event unconsumed, so the input field still handles
            // Enter and typing normally.
            false
        })

    }

    /**
     * Created lazily through `SearchViewModelFactory2`; `viewModel` exposes this same instance to
     * the base class.
     */
    val searchViewModel: ManageListViewModel by viewModels { SearchViewModelFactory2(this) }
}
