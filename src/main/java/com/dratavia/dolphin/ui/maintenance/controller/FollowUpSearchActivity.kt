/*
 * Lets the user search maintenance records by keyword, and shows the paged results along with a
 * row of past searches. It uses the same adapter, pull-to-refresh and network-state wiring as the
 * list screen, backed by its own MaintenanceViewModel. A search runs whenever keyWord emits, and
 * also when the keyboard's search action is pressed; that action also launches
 * MaintenanceKeywordSearchLoader in viewModelScope to store the keyword. Each emission of
 * searchRecords rebuilds the tagFlow container from scratch, with one clickable TextView for each
 * record.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import app.base2.LoginViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Maintenance
import app.databinding.FlowFilterBinding
import decoration.DividerItemDecoration2
import app.base.BaseVmActivity
import app.maintenance.MaintenanceViewModel
import app.maintenance.MaintenanceKeywordSearchLoader
import app.adapter4.MaintenanceAdapter
import factory.SearchViewModelFactory
import factory.SearchRecordClickListener
import network.state.NetworkState
import util.dp
import kotlinx.coroutines.launch

class FollowUpSearchActivity : BaseVmActivity() {
    /**
     * Built through SearchViewModelFactory with this activity, and also set as the data-binding
     * variable below.
     */
    val maintenanceViewModel by viewModels<MaintenanceViewModel> { SearchViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FlowFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_search)
        binding.setDetail(maintenanceViewModel)
        binding.lifecycleOwner = this
        // The statusText view works as the back control and only finishes the activity.
        binding.statusText.setOnClickListener { finish() }
        val recyclerView = binding.recyclerView
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.setColor(R.color.colorDivide)
        dividerBuilder.setSize(dp(10))
        recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        // The retry lambda retries the current data source if there is one, and does nothing when
        // getCurrentSource returns null.
        val adapter = MaintenanceAdapter { maintenanceViewModel.dataSource.getCurrentSource()?.retry() }
        adapter.listener = object : MaintenanceAdapter.MaintenanceListener {
            override fun onItemClick(maintenance: Maintenance) {
                startActivity(
                        Intent(this@FollowUpSearchActivity, MaintenanceDetailActivity::class.java)
                                .putExtra("id", maintenance?.id)
                )
            }

            override fun onItemDetail(maintenance: Maintenance) {
                startActivity(
                        Intent(this@FollowUpSearchActivity, FollowUpActivity::class.java)
                                .putExtra("maintenance", maintenance)
                )
            }
        }
        recyclerView.adapter = adapter
        // Only INIT_RUNNING shows the refresh spinner, and every other state hides it.
        maintenanceViewModel.resultState?.observe(this, Observer { result ->
            adapter.setNetworkState(result)
            binding.refreshLayout.isRefreshing = result == NetworkState.INIT_RUNNING
        })

        maintenanceViewModel.pagedList.observe(this, Observer { pagedList ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(pagedList)
        })
        binding.refreshLayout.setOnRefreshListener {
            maintenanceViewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Each keyWord emission moves the cursor to the end of the input text and then runs a
        // search. If keyWord already holds a value, observing it here runs a search as soon as the
        // activity starts.
        maintenanceViewModel.keyWord.observe(this, Observer {
            binding.keywordInput.setSelection(binding.keywordInput.text.length)
            maintenanceViewModel.search()
        })
        // Makes the keyboard offer a search action, which the listener below catches.
        binding.keywordInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.keywordInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {  // 修改回车键功能
                // The keyboard is hidden for the focused view's window before the search runs; if
                // nothing has focus, the token passed is null.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                maintenanceViewModel.search()
                // Store the searched keyword in the background
                maintenanceViewModel.viewModelScope.launch {
                    // This runs in viewModelScope, so storing the keyword outlives the activity
                    // and stops only when the view model is cleared. Here, this is the coroutine
                    // scope that is passed to search.
                    MaintenanceKeywordSearchLoader(maintenanceViewModel).search(this)
                }
                // Returning true consumes the search action, while any other action returns false
                // and keeps its default handling.
                true
            } else false
        }
        maintenanceViewModel.searchRecords.observe(this, Observer {
            // Old tags are removed first, so the container holds only the latest list of records
            // and no duplicates.
            binding.tagFlow.removeAllViews()
            for (searchRecord in it) {
                val textView = TextView(this@FollowUpSearchActivity)
                textView.text = searchRecord.name
                textView.background = getDrawable(R.drawable.bg_search_history)
                textView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each tag gets its own SearchRecordClickListener, built with that TextView and
                // this activity.
                textView.setOnClickListener(SearchRecordClickListener(textView, this@FollowUpSearchActivity))
                binding.tagFlow.addView(textView)
            }
        })
    }

    /**
     * Gives the base class the same maintenanceViewModel instance that this screen searches with.
     */
    override val viewModel: LoginViewModel get() = maintenanceViewModel
}
