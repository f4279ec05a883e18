/*
 * Shows a paged, searchable list of patrol points and opens the record screen for a tapped point.
 * The view model supplies a paged list, a network state and a keyword bound through the layout. A
 * search writes the keyword into the view model's query map and then calls invalidate, so the new
 * results arrive through the pagedList observer. Pull-to-refresh uses the same invalidate.
 */
package com.dratavia.dolphin.ui.patrol.controller

import app.adapter4.PatrolPointAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.PatrolPoint
import app.databinding.SearchListBinding2
import app.patrol.ui.PatrolSummaryViewModelFactory
import network.state.NetworkState
import app.util.CoroutineUtils
import app.viewmodel.PatrolPointSearchViewModel
import decoration.DividerItemDecoration2

class SearchPointActivity : BaseActivity() {

    private val viewModel by viewModels<PatrolPointSearchViewModel> { PatrolSummaryViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchListBinding2>(this, R.layout.activity_search_point)
        binding.setItem(viewModel)
        binding.lifecycleOwner = this
        binding.showView.setOnClickListener { finish() }

        //decoration
        binding.recyclerList.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.Builder(this).apply { setColor(R.color.colorDivide);setSize(CoroutineUtils.dp(10)) }))
        // The retry callback goes to the factory's current source; the safe call makes it do
        // nothing while no source exists yet.
        val adapter = PatrolPointAdapter { viewModel.dataSourceFactory.getCurrentSource()?.retry() }
        adapter.listener = object : PatrolPointAdapter.OnPatrolPointClickListener {
            override fun onItemClick(point: PatrolPoint) {
                // The tapped point travels under the "point" extra key, which PointRecordActivity
                // has to read back under that same name.
                startActivity(Intent(this@SearchPointActivity, PointRecordActivity::class.java).putExtra("point", point))
            }
        }
        binding.recyclerList.adapter = adapter
        viewModel.networkState?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only for INIT_RUNNING; any other state, including loads of later
            // pages, hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })

        //加载数据
        viewModel.pagedList.observe(this, Observer { pageList ->
            binding.recyclerList.layoutManager = LinearLayoutManager(this)
            adapter.submitList(pageList)
        })

        binding.refreshLayout.setOnRefreshListener { viewModel.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Every non-empty keyword value starts a new query; an empty keyword leaves the last
        // keyword in the query map untouched.
        viewModel.keyword.observe(this, Observer {
            if (it.isNotEmpty()) {
                // The keyword is stored in the query before invalidate so that the reload runs
                // with the new keyword.
                viewModel.query.value!!["keyword"] = viewModel.keyword.value!!
                viewModel.invalidate()
            }
        })
        // Enter is handled on key release only: it hides the keyboard and repeats the
        // keyword-to-query update. Returning false lets the key event continue to default
        // handling.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (viewModel.keyword.value!!.isNotEmpty()) {
                    viewModel.query.value!!["keyword"] = viewModel.keyword.value!!
                    viewModel.invalidate()
                }
            }
            false
        }
    }
}
