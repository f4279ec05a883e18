/*
 * Provides a search screen for inspection plans. The layout is bound to InspectionPlanViewModel,
 * and the paged list from recordsLiveData fills the recycler view through InspectionPlanAdapter. A
 * non-empty keyword is written into the query map under "keyWord", and the data source is then
 * invalidated so paging reloads with the new query. The keyword can arrive through keywordLiveData
 * or when Enter is pressed. summaryLiveData drives the adapter's network state and the
 * swipe-refresh spinner, and tapping a row opens the detail screen with the item's id.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.inspection.factory.RecordListViewModelFactory
import app.inspection.viewmodel.InspectionPlanViewModel
import app.databinding.SearchListBinding
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import app.adapter4.InspectionPlanAdapter
import network.state.NetworkState

class InspectionManageSearchActivity : BaseActivity() {
    /**
     * The view model is built lazily by RecordListViewModelFactory on first access, which happens
     * in onCreate after super.onCreate.
     */
    private val viewModel by viewModels<InspectionPlanViewModel> { RecordListViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchListBinding>(this, R.layout.activity_inspection_manage_search)
        binding.setModel(viewModel)
        // Setting the lifecycle owner lets binding expressions that read LiveData on the view
        // model update while the activity is active.
        binding.setLifecycleOwner(this)
        binding.emptyText.setOnClickListener {
            finish()
        }

        // The lambda given to the adapter reloads the list by invalidating the data source; the
        // adapter decides when to call it.
        val contactAdapter = InspectionPlanAdapter {
            viewModel.invalidateDataSource()
        }
        contactAdapter.setListener(object :InspectionPlanAdapter.InspectionPlanListener{
            override fun onItemClick(item: InspectionPlanBean?) {
                // A null item still starts the detail screen, with a null "detailId" extra.
                startActivity(Intent(this@InspectionManageSearchActivity, InspectionManageDetailActivity::class.java)
                        .putExtra("detailId", item?.id))
            }
        })
        binding.recyclerView.adapter = contactAdapter
        viewModel.summaryLiveData?.observe(this, Observer { state: NetworkState? ->
            contactAdapter.setNetworkState(state)
            // The spinner shows only for INIT_RUNNING; every other state, including null, hides
            // it.
            binding.swipeRefresh.isRefreshing = state == NetworkState.INIT_RUNNING
        })
        viewModel.recordsLiveData.observe(this, Observer { playlists: PagedList<InspectionPlanBean> ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this@InspectionManageSearchActivity)
            contactAdapter.submitList(playlists)
        })
        binding.swipeRefresh.setOnRefreshListener { viewModel.invalidateDataSource() }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        // An empty keyword leaves the previous "keyWord" entry in the query, so clearing the box
        // does not trigger a reload.
        viewModel.keywordLiveData.observe(this, Observer { s: String? ->
            if (s!!.isNotEmpty()) {
                viewModel.queryLiveData.value!!["keyWord"] = viewModel.keywordLiveData.value!!
                viewModel.invalidateDataSource()
            }

        })
        binding.searchInput.setOnKeyListener { v, keyCode, keyEvent ->
            // Enter released: hide the keyboard and search with the entered keyword
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (viewModel.keywordLiveData.value!!.isNotEmpty()) {
                    viewModel.queryLiveData.value!!["keyWord"] = viewModel.keywordLiveData.value!!
                    viewModel.invalidateDataSource()

                }
            }
            // Returning false lets the key event continue to the input field's default handling.
            false
        }
    }
}
