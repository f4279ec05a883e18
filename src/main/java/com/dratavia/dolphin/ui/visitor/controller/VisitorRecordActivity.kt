/*
 * Lists visitor records in a paged RecyclerView backed by VisitorFilterViewModel, with
 * pull-to-refresh, a start/end date filter and a link to a search screen. The model's pagedList
 * feeds VisitorRecordAdapter, while networkState drives both the adapter and the refresh spinner.
 * Refresh, retry and filtering all act on dataSourceFactory.currentSource rather than replacing
 * the list directly.
 */
package com.dratavia.dolphin.ui.visitor.controller

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import app.adapter4.VisitorRecordAdapter
import app.base.BaseVmActivity
import app.databinding.RecyclerRefreshBinding3
import app.dialog.DatePickerDialog
import app.ui.PatrolViewModelFactory
import app.util.CoroutineUtils
import app.visitor.viewmodel.VisitorFilterViewModel
import decoration.DividerItemDecoration2
import network.state.NetworkState

@Route(path = "/discover/visitorRecord")
class VisitorRecordActivity : BaseVmActivity() {
    override val viewModel: VisitorFilterViewModel by viewModels { PatrolViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RecyclerRefreshBinding3 = DataBindingUtil.setContentView(this, R.layout.activity_visitor_record)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.setDataSource(viewModel)
        binding.lifecycleOwner = this
        val timeView = binding.root.findViewById<View>(R.id.tv_filter)
        val decoration = DividerItemDecoration2.DividerBuilder(this)
        decoration.setColor(R.color.colorDivide)
        decoration.setSize(CoroutineUtils.dpIntToPx(10))
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(decoration))
        // The lambda is the adapter's retry action; it retries whichever source is current and
        // does nothing while currentSource is null.
        val adapter = VisitorRecordAdapter { viewModel.dataSourceFactory.currentSource?.retry() }
        adapter.mListener = object : VisitorRecordAdapter.VisitorRecordListener {
            override fun onItemClick(bean: VisitorRecordBean?) {
                // The clicked bean is passed as the "detail" extra, so VisitorRecordBean must fit
                // a putExtra overload, meaning Serializable or Parcelable.
                startActivity(Intent(this@VisitorRecordActivity, VisitorRecordDetailActivity::class.java).putExtra("detail", bean))
            }

        }
        binding.recyclerView.adapter = adapter
        viewModel.networkState?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only in the INIT_RUNNING state; every other state hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })

        viewModel.pagedList.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh does not fetch anything itself; it invalidates the current source,
            // just as the date filter below does.
            viewModel.dataSourceFactory.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        timeView.setOnClickListener {
            val dialog1 = DatePickerDialog(this@VisitorRecordActivity, R.string.car_start_time)
            dialog1.showAtLocation(timeView, Gravity.BOTTOM, 0, 0)
            dialog1.listener = object : DatePickerDialog.DateSetListener {
                override fun onDateSet(year: String, month: String, day: String) {
                    // The dialogs are chained, so the end-date picker opens only after a start
                    // date is chosen. The start is stored as the first second of that day, in the
                    // form "$year-$month-$day 00:00:00".
                    viewModel.startKeyword = "$year-$month-$day 00:00:00"

                    val dialog2 = DatePickerDialog(this@VisitorRecordActivity, R.string.car_end_time)
                    dialog2.showAtLocation(timeView, Gravity.BOTTOM, 0, 0)
                    dialog2.listener = object : DatePickerDialog.DateSetListener {
                        override fun onDateSet(year: String, month: String, day: String) {
                            // The end is set to the last second of its day, so records from the
                            // whole end day fall inside the range.
                            viewModel.endKeyword = "$year-$month-$day 23:59:59"

                            val query = viewModel.query.value
                            val start = viewModel.startKeyword
                            if (start != null) {
                                // The range is written into the existing query map in place. If
                                // the query LiveData has no value yet, nothing is stored, but the
                                // source is still invalidated.
                                query?.put("startTime", start)
                                query?.put("endTime", viewModel.endKeyword!!)
                            }
                            viewModel.dataSourceFactory.currentSource?.invalidate()
                        }
                    }
                }
            }
        }

        binding.root.findViewById<View>(R.id.view_search).setOnClickListener {
            // The search screen receives the date range last picked here as the "startTime" and
            // "endTime" extras.
            startActivity(
                Intent(this@VisitorRecordActivity, VisitorRecordSearchActivity::class.java)
                        .putExtra("startTime", viewModel.startKeyword)
                        .putExtra("endTime", viewModel.endKeyword)
            )
        }
    }
}
