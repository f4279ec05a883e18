/*
 * Lists charging piles in a paged list with pull-to-refresh and a load-state footer. onCreate
 * binds the view model, wires the adapter and registers observers. networkState drives the adapter
 * state and the refresh spinner, and pagedList feeds the adapter. Two boolean triggers, refreshing
 * and loading, open the search list or the channel-detail route and then reset themselves.
 * Clicking a row opens ChargingPileDetailActivity with the row's outDeviceId. The header starts a
 * scan, and onResume and pull-to-refresh both reload the order number.
 */
package com.dratavia.dolphin.ui.charge.controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import com.dratavia.dolphin.ui.inspection.controller.ScanActivity
import app.databinding.DashboardBinding
import app.base.BaseVmActivity
import app.adapter4.ChargingPileAdapter
import app.base2.LoginViewModel
import app.charge.viewmodel.ChargingPileListViewModel
import app.charge.ui.ContextViewModelFactory
import network.state.NetworkState
import i0.a

@Route(path = "/discover/chargePoint")
class ChargingPileListActivity : BaseVmActivity() {

  /**
   * The view model is built by ContextViewModelFactory, and viewModel20 simply returns it.
   */
  override val viewModel by viewModels<ChargingPileListViewModel> { ContextViewModelFactory(this) }

  companion object {

    const val INDEX_DEFAULT = 0

  }


  private val viewModel20: ChargingPileListViewModel
  get() {
    return viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<DashboardBinding>(this, R.layout.activity_charging_pile_list)
    binding.setViewModel(viewModel20)
    binding.lifecycleOwner = this

    binding.toolbar.setNavigationOnClickListener(ListClickListener(0, this))
    // The adapter's retry action retries the current paged source; if there is no source yet, it
    // does nothing.
    val adapter = ChargingPileAdapter { viewModel20.dataSourceFactory.currentSource?.retry() }
    adapter.mListener = object : ChargingPileAdapter.OnChargingPileClickListener {
      override fun onItemClick(bean: ChargingPileListBean) = startActivity(Intent(this@ChargingPileListActivity, ChargingPileDetailActivity::class.java).putExtra("outDeviceId", bean.outDeviceId))
    }
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    // networkState is nullable; when it is null, no load-state observer is registered.
    viewModel20.networkState?.observe(this, ListLoadStateObserver<Any?>(adapter, binding))
    viewModel20.refreshing.observe(this, ListActionObserver<Any?>(0, this))
    viewModel20.loading.observe(this, ListActionObserver<Any?>(1, this))
    viewModel20.pagedList.observe(this, PagedListObserver<Any?>(adapter))
    binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
    // Invalidating the current data source makes the factory build a new one, so paging reloads
    // from the start.
    binding.refreshLayout.setOnRefreshListener {
      viewModel20.loadOrderNumber()
      viewModel20.dataSourceFactory.currentSource?.invalidate()
    }
    binding.headerLayout.setOnClickListener(ListClickListener(1, this))
  }

  override fun onResume() {
    super.onResume()
    // Reloads the order number each time the screen comes back to the foreground.
    viewModel20.loadOrderNumber()
  }

  internal class ListLoadStateObserver<T> constructor(private val adapter: ChargingPileAdapter, private val binding: DashboardBinding) : Observer<Any> {

    override fun onChanged(state: Any?) {
      adapter.setNetworkState(state as NetworkState)
      // The spinner shows only for INIT_RUNNING, so loading of later pages leaves it off.
      binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
    }

  }

  /**
   * Mode 0 handles refreshing and mode 1 handles loading; any other mode throws, and the emitted
   * value must be a Boolean.
   */
  internal class ListActionObserver<T> constructor(private val state: Int, private val activity: ChargingPileListActivity) : Observer<Any> {

    override fun onChanged(state: Any?) {
      when (this.state) {
        0 -> if (state as Boolean) {
              // Resets the trigger before navigating so that it fires only once; onlyFree carries
              // the current value of hasData.
              activity.viewModel20.refreshing.value = false
              activity.startActivity(Intent(activity, ChargingPileSearchListActivity::class.java).putExtra("onlyFree", activity.viewModel20.hasData.value))
            }
        1 -> if (state as Boolean) {
              activity.viewModel20.loading.value = false
              // Resets loading, then opens the channel-detail route for the current orderNumber.
              a.c().a(Uri.parse("/charge/channelDetail?orderNumber=${activity.viewModel20.orderNumber.value}")).navigation()
            }
        else -> throw NullPointerException()
      }
    }

  }

  /**
   * Mode 0 closes the screen and mode 1 opens ScanActivity with scanType 1; any other mode throws.
   */
  internal class ListClickListener constructor(private val state: Int, private val activity: ChargingPileListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
      when (this.state) {
        0 -> activity.finish()
        1 -> activity.startActivity(Intent(activity, ScanActivity::class.java).putExtra("scanType", 1))
        else -> throw NullPointerException()
      }
    }

  }

  internal class PagedListObserver<T> constructor(private val adapter: ChargingPileAdapter) : Observer<Any> {

    override fun onChanged(pagedList: Any?) {
      // The emitted value must be a PagedList of ChargingPileListBean; the adapter diffs it
      // against the list it is currently showing.
      adapter.submitList(pagedList as PagedList<ChargingPileListBean>)
    }

  }

}
