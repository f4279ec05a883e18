/*
 * Lets the user search companies and pick one to hand back to the caller. A non-empty keyword,
 * whether typed or confirmed with Enter, is copied into queryParams under "keyWord", and refresh()
 * reloads the paged list that the adapter shows. RefreshObserver mirrors the network state onto
 * the adapter and the refresh spinner. Tapping an item returns it as the "company" extra with
 * RESULT_OK and closes the screen.
 */
package com.dratavia.dolphin.ui.user.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.CompanyViewModel
import app.adapter4.CompanyListAdapter
import app.base.BaseActivity
import app.databinding.SearchBinding
import app.search.community.AssetsCompanyViewModelFactory
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.CompanyBean
import decoration.DividerItemDecoration2
import util.dpToPx

class SearchCompanyActivity : BaseActivity() {
    private val viewModel: CompanyViewModel by viewModels {
        AssetsCompanyViewModelFactory(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<SearchBinding>(
                this@SearchCompanyActivity,
                R.layout.activity_search_company
            )
        binding.setSearchModel(getCompanyViewModel())

        // Closing here never calls setResult, so the caller receives RESULT_CANCELED and no
        // company.
        binding.emptyText.setOnClickListener { finish() }

        binding.lifecycleOwner = this@SearchCompanyActivity

        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this@SearchCompanyActivity)
                    .colorRes(R.color.colorDivide)
                    .size(0.5f.toInt().dpToPx())
            )
        )

        // The lambda retries the current data source; it does nothing when getCurrentSource
        // returns null.
        val adapter = CompanyListAdapter {
            getCompanyViewModel().dataSource.getCurrentSource()?.retry()
        }
        adapter.mListener = object : CompanyListAdapter.CompanyListener {
            override fun onItemClick(bean: CompanyBean?) {
                //回传数据
                val intent = Intent()
                // A null bean is still returned, as a null "company" extra with RESULT_OK.
                intent.putExtra("company", bean)
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }

        recyclerView.adapter = adapter

        // If networkState is null, nothing is observed, so the adapter gets no load state and only
        // the refresh gesture shows the spinner.
        getCompanyViewModel().networkState?.observe(
            this@SearchCompanyActivity,
            RefreshObserver(adapter, binding)
        )

        getCompanyViewModel().pagedList.observe(this@SearchCompanyActivity, Observer {
            // Each new list emission installs a fresh LinearLayoutManager, replacing the previous
            // one.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })

        binding.refreshLayout.setOnRefreshListener {
            getCompanyViewModel().refresh()
        }

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        //监听输入内容的变化
        getCompanyViewModel().keyword.observe(this@SearchCompanyActivity, Observer {
            // Empty keywords are ignored, so clearing the field keeps the previous query and
            // results on screen.
            if (it.isNotEmpty()) {
                // The !! throws if queryParams holds no map yet.
                getCompanyViewModel().queryParams.value!!["keyWord"] =
                    getCompanyViewModel().keyword.value!!
                getCompanyViewModel().refresh()
            }
        })

        // Enter runs the same search as typing, but only on key release, so one press searches
        // once; the keyboard is hidden first.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            //回车键通知列表刷新
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        //隐藏键盘
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        imm.hideSoftInputFromWindow(
                            currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )

                        //是否可进行搜索
                        if (getCompanyViewModel().keyword.value!!.isNotEmpty()) {
                            getCompanyViewModel().queryParams.value!!["keyWord"] =
                                getCompanyViewModel().keyword.value!!
                            getCompanyViewModel().refresh()
                        }
                    }
                }
            }
            // Returning false lets the input field still handle the key itself.
            false
        }
    }

    fun getCompanyViewModel() = viewModel
}
