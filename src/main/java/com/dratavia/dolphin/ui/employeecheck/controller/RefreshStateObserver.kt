/*
 * Forwards each paging NetworkState to the check adapter and shows the swipe-refresh spinner only
 * while the state equals INIT_RUNNING; null or any other state hides it.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import app.adapter4.EmployeeCheckAdapter
import androidx.lifecycle.Observer
import app.databinding.SearchEditBinding
import network.state.NetworkState

class RefreshStateObserver<T>(
    private val adapter: EmployeeCheckAdapter,
    private val bindingUtil: SearchEditBinding
) : Observer<NetworkState> {


    override fun onChanged(t: NetworkState?) {
        adapter.setNetworkState(t);
        bindingUtil.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
    }


}
