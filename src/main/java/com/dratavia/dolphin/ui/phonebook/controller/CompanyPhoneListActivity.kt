/*
 * Shows a paged list of companies under a horizontal breadcrumb bar of routes.
 * PhoneCompanyViewModel supplies both: pagedCompanies feeds the company adapter, while companyList
 * carries a NetworkState that drives the adapter's state display and the pull-to-refresh spinner.
 * Tapping a company opens CompanyUserPhoneListActivity with the route list extended by that
 * company, and tapping the first crumb finishes this screen. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy, and any OrderPayViewModel event posted meanwhile
 * closes it on the main thread.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import app.adapter4.PhoneCompanyAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import app.databinding.ListContentBinding
import decoration.DividerItemDecoration2
import event.CloseBookEvent as OrderPayViewModel

import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import phonebook.ui.RouteAdapter
import util.dpToPx
import util.dpToPxInt
import app.phonebook.viewmodel.PhoneCompanyViewModel

class CompanyPhoneListActivity : BaseActivity(), RouteAdapter.OnRouteClickListener {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Only the first crumb reacts; clicks on any other position are ignored.
     */
    override fun onRouteClick(position: Int) {
        when (position) {
            INITIAL_POSITION -> {
                finish()//跳到第一页
            }
        }
    }

    private val viewModel by viewModels<PhoneCompanyViewModel> { PhoneCompanyViewModelFactory(this) }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBook(closePhoneBook: OrderPayViewModel) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<ListContentBinding>(this,R.layout.activity_company_phone_list)
        binding.setState(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Assumes routeList already holds a value when the screen is created; a null value throws
        // here.
        val routeAdapter = RouteAdapter(viewModel.routeList.value!!)
        routeAdapter.mListener = this
        binding.primaryList.adapter = routeAdapter
        binding.primaryList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Scrolls to the last crumb so the current level is visible, e.g. three routes scroll to
        // position 2.
        binding.primaryList.scrollToPosition(viewModel.routeList.value!!.size - 1)
        // Retry, like pull-to-refresh below, invalidates the current data source if one exists so
        // paging reloads.
        val phoneCompanyAdapter = PhoneCompanyAdapter(retryCallback = {
            viewModel.dataSource.currentSource?.invalidate()
        })
        phoneCompanyAdapter.listener = object :
                PhoneCompanyAdapter.PhoneCompanyClickListener {
            override fun onItemClick(bean: PhoneCompanyListBean) {
                // Builds a new list rather than appending to the view model's own, so this
                // screen's breadcrumb stays unchanged when the next screen opens.
                val list = arrayListOf<PhoneRouteBean>()
                list.addAll(viewModel.routeList.value!!)
                list.add(PhoneRouteBean(bean.name, bean.id))
                startActivity(Intent(this@CompanyPhoneListActivity, CompanyUserPhoneListActivity::class.java)
                        .putExtra("id", bean.id)
                        .putExtra("title", bean.name)
                        .putParcelableArrayListExtra("routes", list))
            }

        }
        binding.secondaryList.adapter = phoneCompanyAdapter
        val builder = DividerItemDecoration2.DividerBuilder(this)
        builder.color(R.color.colorDivide)
        builder.width(dpToPx(0.5f))
        builder.margin(dpToPxInt(15), dpToPxInt(15))
        binding.secondaryList.addItemDecoration(DividerItemDecoration2(builder))

        // companyList is nullable; if it is null no state observer is attached and the spinner is
        // never driven.
        viewModel.companyList?.observe(this@CompanyPhoneListActivity,
                RefreshStateObserver(phoneCompanyAdapter, binding))
        // A new layout manager is assigned on every emitted list before submitting it.
        viewModel.pagedCompanies.observe(this@CompanyPhoneListActivity, { list ->
            binding.secondaryList.layoutManager = LinearLayoutManager(this)
            phoneCompanyAdapter.submitList(list)
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSource.currentSource?.invalidate() }
    }

    private class RefreshStateObserver<T>(
            private val adapter: PhoneCompanyAdapter,
            private val binding: ListContentBinding) : Observer<T> {
        /**
         * The cast assumes every emitted value is a NetworkState; any other type throws
         * ClassCastException.
         */
        override fun onChanged(t: T) {
            val it = t as NetworkState
            adapter.setNetworkState(it)
            // The spinner shows only while the initial load is running and hides for every other
            // state.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here balances the register in onCreate, so a finished activity no longer
        // receives close events.
        EventBus.getDefault().unregister(this)
    }
}
