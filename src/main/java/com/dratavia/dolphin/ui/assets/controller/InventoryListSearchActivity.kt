/*
 * Lists the items of one inventory order as a paged, pull-to-refresh list and narrows them by a
 * typed keyword. The view model's paged list feeds InventoryAdapter, and its network state drives
 * both the adapter and the refresh spinner. A keyword is written into the query parameters under
 * keyWord, and then the list is invalidated. This happens when the keyword LiveData changes or
 * when the search field's key listener matches, and an empty keyword never starts a search.
 * Tapping an item opens UpdateAssetsDetailActivity for that asset in the order whose id came with
 * the launching intent.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.InventoryAdapter
import app.assetdetail.InventoryFilterViewModelFactory
import app.assets.viewmodel.InventoryListViewModel
import app.databinding.ConstraintListBinding
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import network.state.NetworkState
import app.base2.LoginViewModel
import app.base.BaseVmActivity

class InventoryListSearchActivity : BaseVmActivity() {
    companion object {
        const val defaultIndex = 0
    }

    override val viewModel: InventoryListViewModel by viewModels {
        InventoryFilterViewModelFactory(
            this
        )
    }


    /**
     * Passes each network state to the adapter. The refresh spinner shows only while the state
     * equals INIT_RUNNING and hides for any other state.
     */
    class ListStateObserver(
        private val adapter: InventoryAdapter,
        private val binding: ConstraintListBinding
    ) : Observer<NetworkState> {
        override fun onChanged(it: NetworkState) {
            adapter.setPlayState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ConstraintListBinding>(
            this,
            R.layout.activity_inventory_list_search
        )
        binding.setViewState(viewModel)
        binding.lifecycleOwner = this

        binding.titleText.setOnClickListener { finish() }

        // The retry lambda calls retry on the data source's current source, and does nothing when
        // there is no current source.
        val mAdapter = InventoryAdapter(false, { viewModel.dataSource.currentSource?.retry() })
        // Select and delete are left empty, so only item clicks react.
        mAdapter.mListener = object : InventoryAdapter.InventoryListener {
            override fun onItemSelected(data: InventoryListBean) {

            }

            override fun onItemDelete(data: InventoryListBean) {
            }

            override fun onItemClick(data: InventoryListBean) {
                // The order id must be present in the launching intent, or the force-unwrap
                // throws.
                startActivity(
                    Intent(
                        this@InventoryListSearchActivity,
                        UpdateAssetsDetailActivity::class.java
                    ).putExtra("id", intent.getStringExtra("id")!!)
                        .putExtra("assetNo", data.assetNo)
                )
            }
        }

        binding.recyclerView.adapter = mAdapter
        viewModel.networkState.observe(this, ListStateObserver(mAdapter, binding))
        // Each emitted paged list is handed to submitList, and a new layout manager is set on
        // every emission.
        viewModel.pagedList.observe(this, Observer<PagedList<InventoryListBean>> {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                this
            )
            mAdapter.submitList(it)
        })

        // Pull-to-refresh invalidates the list, so it is rebuilt with the current query
        // parameters.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidateList()
        }

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // A non-empty keyword is copied into queryParams and then the list is invalidated. An
        // empty keyword leaves queryParams and the list as they were.
        viewModel.keyword.observe(this, Observer { keyword ->
            if (keyword.isNotEmpty()) {
                viewModel.queryParams.value!!["keyWord"] = viewModel.keyword.value!!
                viewModel.invalidateList()
            }
        })


        // When the key code and action checked below match, the soft keyboard is hidden and the
        // same keyword search runs. Returning false lets the field still handle every key itself.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 66) {
                if (event.action == 1) {
                    val commentManager =
                        (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                    commentManager.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // keyword.value must be non-null at this point, or the force-unwrap throws.
                    if (viewModel.keyword.value!!.isNotEmpty()) {
                        viewModel.queryParams.value!!["keyWord"] = viewModel.keyword.value!!
                        viewModel.invalidateList()
                    }
                }
            }
            return@setOnKeyListener false
        }
    }
}
