/*
 * Forwards each network-state change of the service list to its adapter and refresh layout.
 */
package com.dratavia.dolphin.ui.message.controller

import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding7
import network.state.NetworkState
import app.adapter4.ServiceAdapter

class ServiceSearchRefreshObserver(
    private val adapter: ServiceAdapter,
    private val binding: RefreshListBinding7
) : Observer<NetworkState> {

    override fun onChanged(networkState: NetworkState?) {
        adapter.setLoadState(networkState)

        // Only INIT_RUNNING shows the spinner; any other state, null included, hides it.
        binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
    }

}
