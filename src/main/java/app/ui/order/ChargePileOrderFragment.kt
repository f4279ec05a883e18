/*
 * Shows a paged, pull-to-refresh list of charge orders. onCreateView registers the fragment on
 * EventBus and gets a ChargeOrderViewModel through a factory fed by the AppContainer repository.
 * It then feeds the view model's network state and paged list LiveData into the adapter. Swipe
 * refresh, the adapter callback and a posted ChargeOrderRefreshEvent all end in
 * viewModel.refresh(). Tapping an item opens a route URI built from its order number.
 */
package app.ui.order

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ChargeOrderViewModel
import app.adapter4.ChargeOrderAdapter
import app.databinding.RefreshListBinding
import app.di.AppContainer
import app.model2.ChargeOrderRefreshEvent
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChargePileOrderFragment : Fragment() {

    lateinit var viewModel: ChargeOrderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateView can run again for the same instance while unregistering waits for
        // onDestroy, and EventBus rejects a second register of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val binding = DataBindingUtil.inflate<RefreshListBinding>(inflater, R.layout.fragment_charge_pile_order, container, false)

        // The provider is scoped to this fragment, so a recreated view reuses the same view model;
        // context!! requires the fragment to be attached.
        viewModel = ViewModelProvider(this, ViewModelFactory(AppContainer.getInstance(context!!)))
            .get(ChargeOrderViewModel::class.java)

        val adapter = ChargeOrderAdapter { viewModel.refresh() }
        adapter.listener = ChargeOrderClickListener()
        binding.recyclerView.adapter = adapter
        // When networkState is null no observer is attached, so the refresh spinner never turns on
        // from here.
        viewModel.networkState?.observe(viewLifecycleOwner, LoadStateObserver(adapter, binding))
        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            // The layout manager is replaced on every new list emission, not only the first.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)
        })

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: ChargeOrderRefreshEvent) {
        // viewModel is set in onCreateView, and registration also starts there, so it is
        // initialised before any event arrives on the main thread.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class LoadStateObserver(private val adapter: ChargeOrderAdapter, private val binding: RefreshListBinding) : Observer<NetworkState> {
        override fun onChanged(it: NetworkState?) {
            adapter.setNetworkState(it)
            // Only INIT_RUNNING shows the spinner; every other state, including null, hides it.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    class ChargeOrderClickListener : ChargeOrderAdapter.ChargeOrderListener {
        override fun onItemClick(bean: ChargeOrderListBean?) {

            // For orderNumber "A7" this builds "/charge/channelDetail?orderNumber=A7&isOrder=1";
            // bean!! throws when the adapter passes null.
            val url = "/charge/channelDetail?orderNumber=" + bean!!.orderNumber + "&isOrder=" + 1
            val uri = Uri.parse(url)
            val intent = i0.a.c().a(uri)
            intent.navigation()
        }

    }

    class ViewModelFactory(private val appComponent: AppContainer) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory can only produce a ChargeOrderViewModel,
            // whatever class is asked for.
            return ChargeOrderViewModel(appComponent.getRepository()) as T
        }
    }
}
