/*
 * Searches inventory records by keyword and shows the matches in a paged list, using
 * InventoryViewModel from SearchViewModelFactory. The keyword is written into the view model's
 * mutable query map under "keyWord", and invalidate() then reloads with that map. A search starts
 * when the keyword LiveData changes to a non-empty value or when Enter is released in the search
 * field. Adapter, item clicks and state observer mirror the main inventory list.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.adapter4.AssetsInventoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import app.databinding.SearchBindingBase
import app.assetdetail.SearchViewModelFactory
import network.state.NetworkState
import app.assets.viewmodel.InventoryViewModel

class AssetsInventorySearchActivity : BaseVmActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: InventoryViewModel by viewModels { SearchViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SearchBindingBase>(this, R.layout.activity_assets_inventory_search).apply {
            setViewModel(this@AssetsInventorySearchActivity.viewModel)
            lifecycleOwner = this@AssetsInventorySearchActivity
            emptyText.setOnClickListener {
                finish()
            }
            val mAdapter = AssetsInventoryAdapter {
                // Retries the failed load on the current source; with no source the call does
                // nothing.
                viewModel.dataSource.currentSource?.retry()
            }.apply {
                mListener = object : AssetsInventoryAdapter.AssetsInventoryItemListener {
                    override fun onItemClick(bean: AssetsInventoryListBean) {
                        startActivity(Intent(this@AssetsInventorySearchActivity, InventoryDetailActivity::class.java)
                            .putExtra("id", bean.id))
                    }
                }
            }
            listView.adapter = mAdapter
            // Not attached when items is null; otherwise SearchRefreshObserver updates the adapter
            // and spinner for each state.
            viewModel.items?.observe(this@AssetsInventorySearchActivity, SearchRefreshObserver(mAdapter, this))
            viewModel.pagedList.observe(this@AssetsInventorySearchActivity, Observer {
                listView.layoutManager = LinearLayoutManager(this@AssetsInventorySearchActivity)
                mAdapter.submitList(it)
            })
            refreshLayout.apply {
                setOnRefreshListener {
                    // Here refreshing goes through viewModel.invalidate(), which reloads with the
                    // current query map.
                    viewModel.invalidate()
                }
                setColorSchemeResources(R.color.colorAccent)
            }
            viewModel.keyword.observe(this@AssetsInventorySearchActivity, Observer {
                // Empty keywords are ignored, so clearing the field leaves the previous keyWord
                // entry in the query and triggers no reload.
                if (it.isNotEmpty()) {
                    // query.value must be non-null, because the assertion throws otherwise; the
                    // map is changed in place, so query observers are not notified.
                    viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                    viewModel.invalidate()
                }
            })
            // Lets Enter search the current keyword on demand, in addition to the automatic search
            // from the keyword observer.
            searchInput.setOnKeyListener { _, KeyCode, event ->
                var ret = false
                if (KeyCode == KeyEvent.KEYCODE_ENTER) {
                    // Acting only on ACTION_UP runs the search once per key press instead of on
                    // both the down and up events.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        if (viewModel.keyword.value!!.isNotEmpty()) {
                            viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                            viewModel.invalidate()
                        }
                    }
                    // Returning false leaves the event unconsumed, so the field still gets its
                    // default Enter handling.
                    ret = false
                }
                ret
            }
        }
    }

    class SearchRefreshObserver(private val adapter: AssetsInventoryAdapter, private val binding: SearchBindingBase) : Observer<NetworkState> {
        override fun onChanged(state: NetworkState) {
            adapter.setNetworkState(state)
            binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
        }
    }
}
