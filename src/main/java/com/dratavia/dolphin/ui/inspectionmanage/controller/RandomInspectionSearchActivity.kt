/*
 * Searches inspections by keyword and shows the paged results in a swipe-refreshable list, with
 * past search records shown as tappable tags. InspectionListViewModel is bound to the layout and
 * supplies the keyword, the paged results, the network state and the search records, which this
 * activity observes. A keyword change or the keyboard's search action calls search(), and the
 * search action also runs InspectionSearchLambda in the view model's coroutine scope. Tapping a
 * result opens RandomInspectionDetailActivity with the whole Inspection under the "detail" extra.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import app.inspection.viewmodel.InspectionSearchLambda
import app.base.BaseActivity
import app.adapter4.InspectionAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.dratavia.dolphin.vo.Inspection
import app.databinding.FlowTagBinding
import decoration.DividerItemDecoration2
import app.inspection.factory.InspectionTypeViewModelFactory
import app.inspection.factory.RandomInspectionSearchClickListener
import kotlinx.coroutines.launch
import network.state.NetworkState
import util.toPx
import app.inspection.viewmodel.InspectionListViewModel

class RandomInspectionSearchActivity : BaseActivity() {

    val listViewModel by viewModels<InspectionListViewModel> { InspectionTypeViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FlowTagBinding>(this, R.layout.activity_random_inspection_search)
        binding.setModel(listViewModel)
        binding.lifecycleOwner = this
        binding.emptyText.setOnClickListener { finish() }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.Builder(this).apply {
                    setColorRes(R.color.colorDivide)
                    setSize(10.toPx())
                }
            )
        )
        // Unlike the detail screen, this adapter's callback calls retry on the current source
        // instead of invalidating it, and it does nothing while no source exists.
        val adapter = InspectionAdapter {
            listViewModel.dataSourceFactory.getCurrentSource()?.retry()
        }
        adapter.setShowDeviceCode(true)
        adapter.setListener(object : InspectionAdapter.InspectionListener {
            override fun onItemClick(inspection: Inspection) {
                startActivity(Intent(this@RandomInspectionSearchActivity, RandomInspectionDetailActivity::class.java).putExtra("detail", inspection))
            }
            override fun onItemAction(inspection: Inspection) {
                //do nothing
            }
        })
        binding.recyclerView.adapter = adapter
        listViewModel.networkState?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only during the INIT_RUNNING state.
            binding.swipeRefresh.isRefreshing = (it == NetworkState.INIT_RUNNING)
        })
        listViewModel.pagedInspections.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh goes through the view model's invalidateDataSource instead of reaching the
            // source directly.
            listViewModel.invalidateDataSource()
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        listViewModel.keyWord.observe(this, Observer {
            // On every keyWord change the cursor moves to the end of the input and the search runs
            // again, so each edit of the keyword starts a new search.
            binding.searchInput.setSelection(binding.searchInput.text.length)
            listViewModel.search()
        })
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus is null when no view has focus, so the safe call can pass a
                    // null window token.
                    manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    listViewModel.search()
                    // InspectionSearchLambda is invoked with the launched coroutine's scope, which
                    // belongs to the view model and not to this activity.
                    listViewModel.viewModelScope.launch {
                        InspectionSearchLambda(listViewModel).invoke(this)
                    }
                    // Returning true marks the search action as handled; any other action returns
                    // false and is left to default handling.
                    true
                }
                else -> false
            }

        }
        listViewModel.searchRecords.observe(this, Observer {
            // Old tags are cleared first, so each emission rebuilds the tags from scratch, and an
            // empty list leaves none.
            binding.tagFlow.removeAllViews()
            for (record in it) {
                binding.tagFlow.addView(TextView(this).apply {
                    text = record.name
                    background = getDrawable(R.drawable.bg_search_history)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Each tag's click listener receives that tag's TextView together with this
                    // activity.
                    setOnClickListener(RandomInspectionSearchClickListener(this, this@RandomInspectionSearchActivity))
                })
            }
        })
    }
}
