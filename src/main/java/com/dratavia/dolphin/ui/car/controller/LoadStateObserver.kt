/*
 * Forwards each NetworkState to the adapter and shows the refresh spinner only while the state
 * equals INIT_RUNNING; a null state hides it.
 */
package com.dratavia.dolphin.ui.car.controller

import androidx.lifecycle.Observer
import app.adapter4.CarRecordAdapter
import app.databinding.RefreshListBinding5
import network.state.NetworkState

/**
 * Observe To Load State
 */
internal class LoadStateObserver(private val adapter: CarRecordAdapter, private val binding: RefreshListBinding5) : Observer<NetworkState> {

    override fun onChanged(t: NetworkState?) {
        adapter.setNetworkState(t)
        binding.refreshLayout.isRefreshing = (t == NetworkState.INIT_RUNNING)
    }
}
