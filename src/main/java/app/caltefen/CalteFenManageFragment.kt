/*
 * Shows a paged, pull-to-refresh list of CalteFenBean items for the status string given in the
 * fragment arguments. onCreateView builds a CalteFenSearchViewModel through
 * CalteFenViewModelFactory, attaches a CalteFenAdapter to the RecyclerView and observes two
 * LiveData streams: the load state, which goes to the adapter and the refresh spinner, and the
 * paged list, which feeds the adapter. A pull or an AlarmListRefreshEvent reloads by invalidating
 * the view model's current data source. The adapter's retry callback calls retry on that source
 * instead.
 */
package app.caltefen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppContainer
import app.model2.AlarmListRefreshEvent
import app.databinding.ListBinding2
import app.util.CoroutineUtils
import ai.alarm.viewmodel.CalteFenSearchViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.controller.CalteFenDealLogActivity
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import decoration.DividerItemDecoration2
import app.adapter4.CalteFenAdapter
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalteFenManageFragment : Fragment() {

    lateinit var viewModel: CalteFenSearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView pairs EventBus registration with the
        // view's lifetime, so a recreated view registers again only after the old one
        // unregistered.
        EventBus.getDefault().register(this)
        val binding: ListBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ai_alarm_manage, container, false)
        val appComponent =
            AppContainer.getInstance(context!!)

        // The status argument is required; if it is missing, the !! throws before any view is
        // built.
        val status = arguments?.getString("status")!!
        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet, and a recreated view reuses the one built with the first status.
        viewModel = ViewModelProvider(
            this,
            CalteFenViewModelFactory(
                appComponent,
                status
            )
        ).get(CalteFenSearchViewModel::class.java)

        // The adapter invokes this callback to retry a failed load on the current source; if no
        // source exists yet, nothing happens.
        val adapter = CalteFenAdapter(object : () -> Unit {
            override fun invoke() {
                viewModel.dataSourceFactory.currentSource?.retry()
            }
        })
        adapter.listener = object : CalteFenAdapter.CalteFenListener {
            override fun onItemClick(bean: CalteFenBean) {
                startActivity(Intent(context, CalteFenDealLogActivity::class.java).putExtra("id", bean!!.id))
            }
        }
        val itemDecoration = DividerItemDecoration2(
            DividerItemDecoration2.DividerBuilder(context)
                .setColor(R.color.picture_color_transparent)
                .setSize(CoroutineUtils.dp(5))
        )
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.recyclerView.adapter = adapter
        // If pageDataSource is null, no state observer is attached, so neither the adapter nor the
        // spinner receives load states.
        viewModel.pageDataSource?.observe(
            viewLifecycleOwner,
            ListStatusObserver(adapter, binding)
        )
        viewModel.pagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<CalteFenBean>> {
                // Each delivered list gets a fresh LinearLayoutManager before it is submitted to
                // the adapter.
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter.submitList(it)
            })



        // A pull and refreshList both invalidate the current source, so both reload the list the
        // same way.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dataSourceFactory.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        return binding.root
    }

    class ListStatusObserver(
        private val adapter: CalteFenAdapter,
        private val binding: ListBinding2
    ) : Observer<NetworkState> {

        // Shows the refresh spinner only while the first page is loading
        override fun onChanged(state: NetworkState) {
            adapter.setNetworkState(state)
            binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: AlarmListRefreshEvent) {
        // Runs on the main thread per the annotation and reloads the list exactly as a pull does.
        viewModel.dataSourceFactory.currentSource?.invalidate()
    }

    class CalteFenViewModelFactory(
        private val appComponent: AppContainer,
        private val status: String
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored; this always builds CalteFenSearchViewModel with the given status.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return CalteFenSearchViewModel(
                appComponent.getRepository(),
                status
            ) as T
        }
    }
}
