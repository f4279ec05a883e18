/*
 * Forwards each network state to the detail activity's adapter and shows the pull-to-refresh
 * spinner only while the state is INIT_RUNNING.
 */
package app.patrol.ui

import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDetailActivity
import network.state.NetworkState

/**
 * 页面刷新状态监控
 */
class RecordRefreshObserver(private val outer: PatrolPlanDetailActivity): Observer<NetworkState> {

    override fun onChanged(state: NetworkState?) {
        outer.adapter.setNetworkState(state)
        outer.binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
    }
}
