package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.HallCompanyAdapter
import app.base.BaseActivity
import app.databinding.ListSearchBinding
import app.message.ui.CompanyTypeViewModelFactory
import app.viewmodel6.CompanyListViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.HallCompany
import com.dratavia.dolphin.widget.SearchView
import network.state.NetworkState

/**
 * Companies of one type (the "type" extra), searchable by keyword; the type can be switched among
 * the "types" extra. A tap opens the company's detail.
 */
class CompanyHallActivity : BaseActivity(), SearchView.OnSearchTextChangedListener {

    val viewModel by viewModels<CompanyListViewModel> { CompanyTypeViewModelFactory(this) }

    override fun onTextChanged(text: String) {
        viewModel.query.value?.put("keyWord", text)
        viewModel.invalidateDataSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListSearchBinding>(this, R.layout.activity_company_hall)
        binding.setItem(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.searchView.searchTextChanged = this

        val adapter = HallCompanyAdapter { viewModel.invalidateDataSource() }
        adapter.mListener = object : HallCompanyAdapter.HallCompanyClickListener {
            override fun onItemClick(company: HallCompany) {
                startActivity(Intent(this@CompanyHallActivity, CompanyDetailActivity::class.java).putExtra("id", company.id))
            }
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        viewModel.networkState.observe(this, Observer {
            adapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedList.observe(this, Observer { adapter.submitList(it) })
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidateDataSource() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Tapping the type selector sets selectedType; the types are offered and the picked one
        // filters the list.
        viewModel.selectedType.observe(this, Observer {
            if (it == true) {
                viewModel.selectedType.value = false
                val types = viewModel.companyTypes
                AlertDialog.Builder(this)
                    .setItems(types.map { type -> type.typeName ?: "" }.toTypedArray()) { _, which ->
                        viewModel.query.value?.put("type", types[which].id ?: "")
                        viewModel.invalidateDataSource()
                    }
                    .show()
            }
        })
    }
}
