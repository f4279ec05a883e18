/*
 * Passes each load state to the adapter and shows the refresh spinner only while the state equals
 * NetworkState.INIT_RUNNING; any other state, null included, hides it.
 */
package app.phonebook

import androidx.lifecycle.Observer
import app.adapter4.EnterpriseAdapter
import app.databinding.RefreshListOnlyBinding
import network.state.NetworkState

class LoadStateObserver(val adapter: EnterpriseAdapter, val binding: RefreshListOnlyBinding) :
    Observer<NetworkState> {
    override fun onChanged(t: NetworkState?) {
        adapter.setNetworkState(t)
        binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
    }
}
