/*
 * Shows a searchable, paged list of charging piles that opens a detail screen when an item is
 * tapped. A non-empty keyword, either from a keyword change or from an Enter key release, is
 * copied into the view model's query parameters. The data source is then invalidated, which makes
 * pagedList emit a new list for the adapter. Pull-to-refresh reloads with whatever parameters are
 * already set. The network state drives both the adapter's status row and the refresh spinner.
 */
package com.dratavia.dolphin.ui.charge.controller

import app.adapter4.ChargingPileAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import app.databinding.RefreshListBinding15
import app.charge.ui.OnlyFreeViewModelFactory
import network.state.NetworkState
import app.charge.viewmodel.FreeChargingPileViewModel

class ChargingPileSearchListActivity:BaseActivity(){

    /**
     * The view model lives in this activity's store and is built by OnlyFreeViewModelFactory,
     * which receives this activity.
     */
    val viewModel: FreeChargingPileViewModel by ViewModelLazy(
            FreeChargingPileViewModel::class,
            { viewModelStore },
            { OnlyFreeViewModelFactory(this@ChargingPileSearchListActivity) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RefreshListBinding15>(this,R.layout.activity_charging_pile_search_list)
        // Setting the view model and lifecycle owner lets LiveData expressions in the layout
        // update while the activity is active.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Tapping the empty-state text closes the screen.
        binding.emptyText.setOnClickListener {
            finish()
        }
        // The retry callback acts only on the current data source; if none exists yet, it does
        // nothing.
        val adapter = ChargingPileAdapter { viewModel.dataSourceFactory.currentSource?.retry() }.apply{
            this.mListener = object :ChargingPileAdapter.OnChargingPileClickListener{
                override fun onItemClick(bean: ChargingPileListBean) {
                    // The detail screen receives the tapped pile's outDeviceId under the extra key
                    // "outDeviceId".
                    startActivity(Intent(this@ChargingPileSearchListActivity,ChargingPileDetailActivity::class.java)
                            .putExtra("outDeviceId",bean.outDeviceId))
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // If networkState is null, no observer is attached. The spinner shows only during
        // INIT_RUNNING, not during later page loads.
        viewModel.networkState?.observe(this, Observer {
            adapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })

        viewModel.pagedList.observe(this, Observer {
            adapter.submitList(it)
        })
        // An empty keyword leaves the previous query parameters and list in place. queryParams
        // must already hold a map, or the !! throws.
        viewModel.keyword.observe(this, Observer {
            if(it.isNotEmpty()) {
                viewModel.queryParams.value!!["keyWord"] = viewModel.keyword.value!!
                viewModel.invalidateDataSource()
            }
        })

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Refreshing keeps the current parameters and only rebuilds the data source.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidateDataSource()
        }


        binding.searchInput.setOnKeyListener { _, keyCode, event: KeyEvent ->
            if(keyCode == KeyEvent.KEYCODE_ENTER){
                when(event.action){
                    KeyEvent.ACTION_UP ->{
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // This repeats the keyword observer's work, so pressing Enter re-runs the
                        // search even when the keyword has not changed.
                        if(viewModel.keyword.value!!.isNotEmpty()){
                            viewModel.queryParams.value!!["keyWord"] = viewModel.keyword.value!!
                            viewModel.invalidateDataSource()
                        }
                    }
                }
            }
            // Returning false lets the key event continue to the input's default handling.
            false
        }
    }
}
