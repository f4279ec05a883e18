/*
 * Shows a paged, pull-to-refresh list of employee checks, filtered by the optional "status"
 * argument. onCreateView builds the list view model through StatusViewModelFactory and feeds the
 * adapter from two LiveData streams: pageState drives the footer and the refresh spinner, and
 * pagedList supplies the rows. Pull-to-refresh, the adapter's retry callback and a posted
 * CheckSubmittedEvent all call invalidateDataSource, so every reload goes through the view model.
 */
package employeecheck.ui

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
import app.adapter4.EmployeeCheckAdapter
import app.databinding.RefreshRecyclerBinding
import app.di.AppContainer
import event.CheckSubmittedEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean
import employeecheck.viewmodel.EmployeeCheckListViewModel
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingRoomOrderFragment : Fragment() {

    lateinit var viewModel: EmployeeCheckListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView can run again while the fragment instance lives on, and the registration
        // lasts until onDestroy, so the check keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val binding = DataBindingUtil.inflate<RefreshRecyclerBinding>(
            inflater,
            R.layout.fragment_meeting_room_order,
            container, false
        )
        val appContainer = AppContainer.getInstance(context!!)
        // The view model is scoped to the fragment, so it and its paged data survive view
        // recreation, and the factory is called only when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            StatusViewModelFactory(
                appContainer,
                arguments?.getString(
                    "status"
                )
            )
        ).get(EmployeeCheckListViewModel::class.java)
        binding.lifecycleOwner = this
        val adapter =
            EmployeeCheckAdapter {
                viewModel.invalidateDataSource()
            }
        adapter.listener = CheckDetailClickListener()
        binding.recyclerView.adapter = adapter
        // pageState is nullable; when it is null, neither the footer state nor the spinner is ever
        // updated.
        viewModel.pageState?.observe(viewLifecycleOwner, RefreshStateObserver(adapter, binding))
        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)

        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidateDataSource()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * MAIN mode delivers the event on the UI thread. It fires only between onCreateView and
     * onDestroy, so viewModel is already set when it runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: CheckSubmittedEvent) {
        viewModel.invalidateDataSource()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Ignores modelClass and always builds EmployeeCheckListViewModel. A missing status gives an
     * empty filter map: arguments with status "2" yield {status=2}, while no arguments yield {}.
     */
    class StatusViewModelFactory(private val repository: AppContainer, private val status: String?) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {

            return EmployeeCheckListViewModel(
                repository,
                HashMap<String, String>().apply {
                    status?.let {
                        put("status", it)
                    }
                }
            ) as T
        }
    }

    private class CheckDetailClickListener : EmployeeCheckAdapter.EmployeeCheckListener {
        override fun onItemClick(bean: EmployeeCheckListBean) {
            i0.a.c()
                .a(Uri.parse("/discover/checkDetail?id=${bean.id}"))
                .navigation()

        }

    }

    private class RefreshStateObserver(
        val adapter: EmployeeCheckAdapter,
        val binding: RefreshRecyclerBinding
    ) :
        Observer<NetworkState> {
        /**
         * Equality is the data class's, so only a state with INIT_RUNNING status and no message
         * turns the spinner on; RUNNING leaves it off.
         */
        override fun onChanged(it: NetworkState?) {
            adapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING

        }
    }
}
