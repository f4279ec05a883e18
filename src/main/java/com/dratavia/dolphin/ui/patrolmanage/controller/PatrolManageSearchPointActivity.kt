/*
 * Searches patrol points by keyword and lists the results page by page. A non-empty keyword is
 * written into the view model's query map under "keyWord", and invalidatePages reloads pagedList,
 * which is handed to the adapter. pageState drives the adapter's network-state display and the
 * refresh spinner. A search runs when keyword changes or when Enter is released in the search
 * field, so the same keyword can trigger it twice. Tapping a result opens
 * PatrolManagePointDetailActivity with the bean as the "detail" extra.
 */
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
import decoration.DividerItemDecoration2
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
        // The cast throws ClassCastException if the layout's binding is not a SearchListBinding12.
        val subBinding = binding as SearchListBinding12
        subBinding.setViewModel(viewModel)
        subBinding.lifecycleOwner = this
        // Tapping the empty-state text closes the screen.
        subBinding.emptyText.setOnClickListener {
            finish()
        }

        // Retry goes to whatever data source is current; if none exists yet, the safe call makes
        // it do nothing.
        val adapter = PatrolPointRecordAdapter { viewModel.dataSource.getCurrentSource()?.retry() }.apply {
            mListener = object : PatrolPointRecordAdapter.OnPatrolPointRecordClickListener {
                override fun onItemClick(bean: PatrolPointBean) {
                    startActivity(Intent(this@PatrolManageSearchPointActivity, PatrolManagePointDetailActivity::class.java)
                            .putExtra("detail", bean))
                }
            }
        }
        subBinding.recyclerView.adapter = adapter
        subBinding.recyclerView.addItemDecoration(
                DividerItemDecoration2(DividerItemDecoration2.Builder(this).color(R.color.colorDivide).size(dp2px(10))))
        subBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel.pageState?.observe(this, Observer {
            adapter.setNetworkState(it)
            // The spinner shows only for INIT_RUNNING; every other state hides it.
            subBinding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING

        })
        viewModel.pagedList.observe(this, Observer {
            adapter.submitList(it)
        })

        viewModel.keyword.observe(this, Observer {
            // An empty keyword is ignored, so clearing the field leaves the previous "keyWord" in
            // the query and does not reload.
            if (it.isNotEmpty()) {
                // Both !! throw NullPointerException if query or keyword has no value yet.
                viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                viewModel.invalidatePages()
            }
        })

        subBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        subBinding.refreshLayout.setOnRefreshListener {
            // Refreshing reloads with whatever query is currently stored.
            viewModel.invalidatePages()
        }

        // Acting only on ACTION_UP runs one search per Enter press, not one each for down and up.
        subBinding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view the token is null.
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (viewModel.keyword.value!!.isNotEmpty()) {
                    viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                    viewModel.invalidatePages()
                }
            }
            // Returning false lets the key event continue to the field's normal handling.
            false
        }


    }
}
