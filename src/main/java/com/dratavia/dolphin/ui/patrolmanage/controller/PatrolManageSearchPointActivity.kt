package com.dratavia.dolphin.ui.patrolmanage.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import app.databinding.SearchListBinding12
import f7.d_2
import viewmodel.factory.RecordViewModelFactory
import network.state.NetworkState
import app.adapter4.PatrolPointRecordAdapter
import patrol.PatrolPointSearchViewModel
import util.dp2px

class PatrolManageSearchPointActivity : BaseActivity() {
    companion object {
        const val initialIndex = 0
    }

    val viewModel: PatrolPointSearchViewModel by viewModels { RecordViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_patrol_manage_search_point_record)
        // The cast throws ClassCastException unless this layout's generated binding is a
        // SearchListBinding12.
        val subBinding = binding as SearchListBinding12
        subBinding.viewModel = viewModel
        subBinding.lifecycleOwner = this
        subBinding.emptyText.setOnClickListener {
            finish()
        }

        // The retry goes to whichever source is current and does nothing if none exists yet.
        val adapter = PatrolPointRecordAdapter { viewModel.dataSource.currentSource()?.retry() }.apply {
            listener = object : PatrolPointRecordAdapter.OnPatrolPointRecordClickListener {
                override fun onItemClick(bean: PatrolPointBean) {
                    startActivity(Intent(this@PatrolManageSearchPointActivity, PatrolManagePointDetailActivity::class.java)
                            .putExtra("detail", bean))
                }
            }
        }
        subBinding.rv.adapter = adapter
        subBinding.rv.addItemDecoration(
                d_2(d_2.a(this).a(R.color.colorDivide).b(dp2px(10))))
        subBinding.rv.layoutManager = LinearLayoutManager(this)

        viewModel.pageState?.observe(this, Observer {
            adapter.networkState = it
            // The spinner shows only for the initial load, so later page loads leave it off.
            subBinding.swipeRefresh.isRefreshing = it == NetworkState.INIT_RUNNING

        })
        viewModel.pagedList.observe(this, Observer {
            adapter.submitList(it)
        })

        viewModel.keyWords.observe(this, Observer {
            // An empty keyword does not search, and the query keeps its previous keyword.
            if (it.isNotEmpty()) {
                // This throws if the query map LiveData has no value.
                viewModel.query.value!!["keyWord"] = viewModel.keyWords.value!!
                viewModel.invalidatePages()
            }
        })

        subBinding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)

        subBinding.swipeRefresh.setOnRefreshListener {
            viewModel.invalidatePages()
        }

        // Acting only on key-up stops one Enter press from searching twice.
        subBinding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The token is null when nothing has focus.
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Enter runs the search again for the current keyword, with the same empty-keyword
                // rule as the observer.
                if (viewModel.keyWords.value!!.isNotEmpty()) {
                    viewModel.query.value!!["keyWord"] = viewModel.keyWords.value!!
                    viewModel.invalidatePages()
                }
            }
            // Returning false leaves the key event unconsumed, so the input field still handles
            // it.
            false
        }


    }
}
