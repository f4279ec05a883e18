/*
 * Searches maintenance devices by keyword, reusing the list screen's view model type, adapter,
 * divider styling and refresh-state handling. A search runs in two ways: on every keyWord
 * emission, and on the keyboard's search action. The keyboard path also hides the keyboard and
 * launches KeywordSearchLoader in the view model's coroutine scope. Search history arrives through
 * searchRecords and is rebuilt as clickable TextView tags, each handled by a HistoryClickListener.
 * Result items open RecordListActivity with the tapped device as the "device" extra.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import app.adapter4.MaintenanceDeviceAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDevice
import app.databinding.FlowListBinding
import decoration.DividerItemDecoration2
import factory.HistoryClickListener
import factory.SearchViewModelFactory
import kotlinx.coroutines.launch
import app.maintenance.MaintenanceDeviceViewModel
import app.maintenance.KeywordSearchLoader
import network.state.NetworkState
import util.dp

class DeviceSearchActivity : BaseVmActivity() {
    /**
     * viewModels scopes this instance to this activity, so it is separate from the one
     * DeviceListActivity holds even though the type and factory match.
     */
    override val viewModel by viewModels<MaintenanceDeviceViewModel> { SearchViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FlowListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_search)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.countView.setOnClickListener {
            finish()
        }
        val dividerBuilder = DividerItemDecoration2.Builder(this)
        dividerBuilder.colorRes(R.color.colorDivide)
        dividerBuilder.size(10.dp)
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))

        // The retry lambda acts on whatever data source is current at call time; with no source
        // the safe call skips it.
        val adapter = MaintenanceDeviceAdapter {
            viewModel.dataSource.getCurrentSource()?.retry()
        }
        adapter.mListener = object : MaintenanceDeviceAdapter.ItemClickListener {
            override fun onItemClick(device: MaintenanceDevice) {
                startActivity(Intent(this@DeviceSearchActivity, RecordListActivity::class.java)
                    .putExtra("device", device))
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter = adapter
        // If resultState is null, no observer is attached and the spinner and adapter load state
        // stay unchanged.
        viewModel.resultState?.observe(this, RefreshStateObserver(adapter, binding))

        viewModel.pagedList.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Each keyword emission first moves the cursor to the end of the input, so for text "pump"
        // the selection becomes 4. It then reruns the search.
        viewModel.keyWord.observe(this, Observer {
            binding.searchInput.setSelection(binding.searchInput.text.length)
            viewModel.search()
        })
        // Set in code so the keyboard shows a search key whose action id matches the
        // IME_ACTION_SEARCH branch below.
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // The keyboard is hidden using the focused view's window token; when nothing has
                // focus the token passed is null.
                EditorInfo.IME_ACTION_SEARCH -> {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    viewModel.search()
                    // Launching in viewModelScope ties the loader's work to the view model's
                    // lifetime. The `this` passed in is the launched coroutine's scope.
                    viewModel.viewModelScope.launch {
                        KeywordSearchLoader(viewModel).search(this)
                    }
                    // Returning true marks the search action as handled; any other action returns
                    // false, so default editor handling still applies.
                    true
                }

                else -> {
                    false
                }
            }
        }
        viewModel.searchRecords.observe(this, Observer {
            // The tags are cleared before they are rebuilt, so each emission shows exactly the
            // latest records and no tags are duplicated.
            binding.tagLayout.removeAllViews()
            it.forEach { record ->
                val tv = TextView(this)
                tv.text = record.name
                tv.background = ContextCompat.getDrawable(this, R.drawable.bg_search_history)
                tv.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Inside the Observer lambda, `this` is the activity, so the listener receives the
                // tag view and the activity.
                tv.setOnClickListener(HistoryClickListener(tv, this))
                binding.tagLayout.addView(tv)
            }
        })
    }

    private class RefreshStateObserver(
        private val adapter: MaintenanceDeviceAdapter,
        private val binding: FlowListBinding
    ) : Observer<NetworkState> {
        override fun onChanged(it: NetworkState?) {
            adapter.setLoadState(it)
            // As on the list screen, only INIT_RUNNING keeps the spinner visible; any other state,
            // including null, stops it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }


}
