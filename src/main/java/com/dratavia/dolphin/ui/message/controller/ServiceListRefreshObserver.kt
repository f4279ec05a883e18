/*
 * Passes each network state to the adapter for its load row, and shows the refresh spinner only
 * while the state is INIT_RUNNING, so any other state, null included, stops it.
 */
package com.dratavia.dolphin.ui.message.controller

import androidx.lifecycle.Observer
import app.adapter4.ServiceAdapter
import app.databinding.TabbedRefreshBinding
import network.state.NetworkState

class ServiceListRefreshObserver(private val adapter: ServiceAdapter,private val binding: TabbedRefreshBinding): Observer<NetworkState> {
    override fun onChanged(state: NetworkState?) {
        adapter.setLoadState(state)
        binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
    }
}
