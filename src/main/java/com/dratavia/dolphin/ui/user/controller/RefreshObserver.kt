/*
 * Feeds each network state into the company list adapter and shows the refresh spinner only during
 * INIT_RUNNING.
 */
package com.dratavia.dolphin.ui.user.controller

import androidx.lifecycle.Observer
import app.adapter4.CompanyListAdapter
import app.databinding.SearchBinding
import network.state.NetworkState

class RefreshObserver(private val adapter: CompanyListAdapter, private val binding: SearchBinding) :
    Observer<Any> {
    override fun onChanged(networkState: Any?) {
        // A null or non-NetworkState value throws here.
        adapter.loadState = networkState as NetworkState
        binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
    }
}
