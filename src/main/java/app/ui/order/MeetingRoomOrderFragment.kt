/*
 * Shows a paged, pull-to-refresh list of meeting room orders. It follows the same view model,
 * factory and EventBus wiring as the charge order list. Reloads here invalidate the paging data
 * source. Clicking a row records its position. A later MeetingOrderRefreshEvent edits that cached
 * item in place and redraws the list without fetching again.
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
import app.account.MeetingOrderListViewModel
import app.adapter4.MeetingOrderAdapter
import app.databinding.RefreshRecyclerBinding
import app.di.AppContainer
import app.model2.MeetingOrderRefreshEvent
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingRoomOrderFragment : Fragment() {
    lateinit var viewModel: MeetingOrderListViewModel

    lateinit var  adapter: MeetingOrderAdapter
    /**
     * Stays -1 until the first item click, and refreshAll indexes the paged list with this value.
     */
    var selectedPosition = -1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val binding = DataBindingUtil.inflate<RefreshRecyclerBinding>(inflater, R.layout.fragment_meeting_room_order, container, false)

        viewModel = ViewModelProvider(this, ViewModelFactory(AppContainer.getInstance(context!!)))
            .get(MeetingOrderListViewModel::class.java)

        // Invalidating the current DataSource makes paging build a fresh source and load from the
        // start; a null source leaves the list as it is.
        adapter = MeetingOrderAdapter { viewModel.dataSource.currentSource?.invalidate() }
        adapter.listener = object : MeetingOrderAdapter.MeetingOrderItemListener{
            override fun onItemClick(bean: MeetingOrderListBean, position: Int) {
              // The position is kept so that refreshAll can find this same item when the refresh
              // event arrives.
              selectedPosition = position
                // For id 42 the route is "/my/meetingOrder?id=42".
                val url = "/my/meetingOrder?id=" + bean.id
                val uri = Uri.parse(url)
                val intent = i0.a.c().a(uri)
                intent.navigation()
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.pagingState?.observe(
            viewLifecycleOwner,
            Observer {
                adapter.setNetworkState(it)
                // Only INIT_RUNNING keeps the swipe spinner visible.
                binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
            }
        )

        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)
        })

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSource.currentSource?.invalidate() }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAll(event: MeetingOrderRefreshEvent) {
       // With selectedPosition 3, the fourth loaded item gets orderStatus "11" and
       // notifyDataSetChanged rebinds every row, so the change shows without a network reload.
       val oldData = viewModel.pagedList.value!![selectedPosition]
       oldData!!.orderStatus = "11"
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ViewModelFactory(private val appComponent: AppContainer) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Always returns a MeetingOrderListViewModel built on the shared repository, whatever
            // modelClass asks for.
            return MeetingOrderListViewModel(appComponent.getRepository()) as T
        }
    }
}
