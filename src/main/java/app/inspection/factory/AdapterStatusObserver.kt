/*
 * Forwards each load state from the inspection list to InspectionAdapter and shows the refresh
 * spinner only during the first load; a null state also reaches the adapter and turns the spinner
 * off.
 */
package app.inspection.factory

import androidx.lifecycle.Observer
import app.databinding.TabListBinding3
import app.adapter4.InspectionAdapter
import network.state.NetworkState

class AdapterStatusObserver(
    private val adapter: InspectionAdapter,
    private val binding: TabListBinding3
) : Observer<NetworkState?> {

    override fun onChanged(state: NetworkState?) {
        adapter.setNetworkState(state)
        binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
    }

}
