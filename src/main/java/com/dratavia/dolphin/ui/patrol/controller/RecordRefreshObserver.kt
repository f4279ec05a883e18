/*
 * Forwards each network state to the record adapter and shows the refresh spinner only while the
 * state equals NetworkState.INIT_RUNNING.
 */
package com.dratavia.dolphin.ui.patrol.controller

import androidx.lifecycle.Observer
import app.databinding.ListRefreshBinding
import network.state.NetworkState
import app.adapter4.PointRecordAdapter

class RecordRefreshObserver(
    private val adapter: PointRecordAdapter, private val binding: ListRefreshBinding
) : Observer<NetworkState> {
    override fun onChanged(t: NetworkState?) {
        adapter.setNetworkState(t)
        binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
    }
}
