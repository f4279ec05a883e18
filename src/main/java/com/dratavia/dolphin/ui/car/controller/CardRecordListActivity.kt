/*
 * Shows a paged list of car records whose load state drives both the adapter and the swipe-refresh
 * spinner. The view model lives in this activity's own ViewModelStore, supplied through
 * CardRecordViewModelStoreProvider and built by CardRecordViewModelFactory. Swiping, choosing a
 * date range or retrying a row all go back to the view model's data source, and new pages reach
 * the adapter through pagedRecords. Toolbar and title clicks are handled by
 * CardRecordNavigationListener, and tapping a record opens CarDetailActivity.
 */
package com.dratavia.dolphin.ui.car.controller

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.CarRecordAdapter
import app.base.BaseVmActivity
import app.databinding.RefreshListBinding5
import app.dialog.DatePickerDialog
import app.parking.CarSearchViewModel
import app.viewmodel3.CardRecordViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.CarRecord
import decoration.DividerItemDecoration2
import util.dpInt

@Route(path = "/discover/car")
class CardRecordListActivity : BaseVmActivity() {

    /**
     * The view model is created on first access and kept in this activity's ViewModelStore, so the
     * same instance returns after a configuration change, and the factory lambda runs only when
     * the store holds none.
     */
    override val viewModel: CarSearchViewModel by ViewModelLazy(
        CarSearchViewModel::class,
        CardRecordViewModelStoreProvider(this),
        {
            CardRecordViewModelFactory(this)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding
        val binding: RefreshListBinding5 = DataBindingUtil.setContentView(this, R.layout.activity_card_record_list)
        binding.setListState(viewModel)
        binding.lifecycleOwner = this

        // toolbar
        binding.toolbar.setNavigationOnClickListener(CardRecordNavigationListener(0, this))

        // Recycler View list
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.color(R.color.colorDivide)
        dividerBuilder.size(dpInt(10))
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        // retry the current page source
        val adapter = CarRecordAdapter {
            // This is the retry callback handed to the adapter; when no page source exists yet,
            // the safe call does nothing.
            viewModel.dataSourceFactory.currentSource?.retry()
        }
        adapter.listener = object : CarRecordAdapter.CarRecordListener {

            override fun onItemClick(record: CarRecord) {
                // A record without an id opens nothing; otherwise the id goes to CarDetailActivity
                // under the extra key "id".
                record?.id?.let { id ->
                    startActivity(Intent(this@CardRecordListActivity, CarDetailActivity::class.java).apply {
                        putExtra("id", id)
                    })
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // If searchResults is null, no observer is attached, so load state never reaches the
        // adapter or the spinner.
        viewModel.searchResults?.observe(this, LoadStateObserver(adapter, binding))

        viewModel.pagedRecords.observe(this, Observer {
            // A fresh LinearLayoutManager is attached on every emission, before the new list is
            // handed to the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })

        // Refresh
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner started by the swipe is turned off by LoadStateObserver once a state
                // other than INIT_RUNNING arrives.
                viewModel.invalidateDataSource()
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Search View
        binding.titleView.setOnClickListener(CardRecordNavigationListener(1, this))

        binding.stateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Two pickers run in sequence: the end-date picker appears only after a start date
                // is set, and the query changes only after both dates are chosen.
                val dialog = DatePickerDialog(
                    this@CardRecordListActivity,
                    R.string.car_start_time
                )
                dialog.showAtLocation(binding.stateView, Gravity.BOTTOM, 0, 0)
                dialog.dateSetListener = object : DatePickerDialog.DateSetListener {
                    override fun onDateSet(year: String?, month: String?, day: String?) {
                        // The start date is stored at once as the first second of that day, so
                        // dismissing the end picker leaves keyWord changed without touching the
                        // query.
                        viewModel.keyWord = "$year-$month-$day 00:00:00"
                        DatePickerDialog(
                            this@CardRecordListActivity,
                            R.string.car_end_time
                        ).apply {
                            showAtLocation(binding.stateView, Gravity.BOTTOM, 0, 0)
                            dateSetListener = object : DatePickerDialog.DateSetListener {
                                override fun onDateSet(year: String?, month: String?, day: String?) {
                                    viewModel.lastKeyWord = "$year-$month-$day 23:59:59"

                                    viewModel.run {
                                        // When queryMap holds no map, both puts are skipped, yet
                                        // the data source below is still invalidated.
                                        val maps = queryMap.value as HashMap<String, String>?
                                        if (keyWord != null) {
                                            maps?.put("startTime", keyWord!!)
                                            maps?.put("endTime", lastKeyWord!!)
                                        }
                                    }
                                    viewModel.invalidateDataSource()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
