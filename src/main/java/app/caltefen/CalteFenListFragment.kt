/*
 * Shows a paged, swipe-to-refresh list of CalteFenBean items for the status string passed in the
 * fragment arguments, and opens a detail route when an item is tapped. The nested factory builds
 * the view model. Its pagedList feeds the adapter, and its pageDataSource network state drives
 * both the adapter state and the refresh spinner. Filter changes arrive as EventBus events on the
 * main thread and are written into the view model's filterMenus LiveData. The fragment registers
 * with EventBus when its view is created and unregisters when the view is destroyed.
 */
package app.caltefen

import ai.alarm.viewmodel.CalteFenListViewModel
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.CalteFenAdapter
import app.databinding.RecyclerRefreshBinding5
import decoration.DividerItemDecoration2
import app.di.AppContainer
import app.model2.AlarmListRefreshEvent
import app.model2.ClearAllFilterEvent
import app.model2.ResetFilterEvent
import app.util.CoroutineUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import com.dratavia.dolphin.vo.ChildMenu
import com.dratavia.dolphin.vo.FilterMenu
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picture.event.ChooseChangedEvent

class CalteFenListFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every event handler below reads it, so it must be set before
     * any event is handled.
     */
    lateinit var viewModel: CalteFenListViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(event: ChooseChangedEvent) {
        // Only a resumed fragment toggles the item, so other instances ignore the event.
        // groupPosition and childPosition must be valid indexes into the menu lists; for example,
        // 1 and 2 flip value[1].types[2].
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val filterMenus = viewModel.filterMenus
            val value = filterMenus.value
            val childMenu = value?.get(event.groupPosition)?.types?.get(event.childPosition)
            if (childMenu != null) {
                childMenu.status = !childMenu.status
            }
            // Writing the same list object back still makes LiveData notify its observers, which
            // is how the toggled status reaches the UI. Unlike clearAllFilter, this handler does
            // not call updateFilterQuery.
            filterMenus.value = value
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearAllFilter(clearAllFilterEvent: ClearAllFilterEvent?) {
        val value = viewModel.filterMenus.value
        value?.forEach { filterMenu: FilterMenu ->
            filterMenu.types!!.forEach { childMenu: ChildMenu ->
                childMenu.status = false
            }
        }
        viewModel.filterMenus.value = value
        // Runs after every ChildMenu status has been set to false, so the query is rebuilt from a
        // selection with nothing chosen.
        viewModel.updateFilterQuery()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice while already registered.
        EventBus.getDefault().register(this)
        val binding: RecyclerRefreshBinding5 = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ai_alarm_list,
            container,
            false
        )
        binding.lifecycleOwner = this

        val appContainer = AppContainer.getInstance(context!!)
        // The status argument is required: a fragment created without it fails here with a
        // NullPointerException.
        val viewModelFactoryK = CalteFenViewModelProviderFactory(
            appContainer, arguments?.getString("status")!!
        )

        viewModel = ViewModelProvider(this, viewModelFactoryK)
            .get(CalteFenListViewModel::class.java)
        binding.setModel(viewModel)

        val adapter = CalteFenAdapter {
            // The adapter's retry callback retries whichever data source is current, and does
            // nothing if none has been created yet.
            viewModel.dataSourceFactory.currentSource?.retry()
        }

        adapter.listener = CalteFenClickListener()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(
                    context
                ).apply {
                    color(R.color.picture_color_transparent)
                    size(CoroutineUtils.dpToPx(5))
                }
            )
        )
        binding.recyclerView.adapter = adapter

        viewModel.pageDataSource?.observe(viewLifecycleOwner, CalteFenListObserver(adapter, binding))
        viewModel.pagedList.observe(viewLifecycleOwner,
            Observer {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter.submitList(it)
            })

        // Pull to refresh only hands the reload to the view model. CalteFenListObserver, not this
        // listener, turns the spinner off again.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidatePagedList()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: AlarmListRefreshEvent?) {
        viewModel.invalidatePagedList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetFilter(event: ResetFilterEvent?) {
        viewModel.updateFilterQuery()
    }

    /**
     * Hands the container's repository and the status filter to CalteFenListViewModel. Because it
     * is used through ViewModelProvider, the same view model is kept across configuration changes.
     */
    class CalteFenViewModelProviderFactory(
        val component: AppContainer,
        val status: String
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The list view model is returned whatever modelClass is requested, so this factory serves
         * only CalteFenListViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return CalteFenListViewModel(component.getRepository(), status) as T
        }

    }

    class CalteFenClickListener : CalteFenAdapter.CalteFenListener {
        override fun onItemClick(bean: CalteFenBean) {
            // Navigates to the detail route with the bean id as a query parameter; for example, id
            // 42 gives /caltefen/detail?id=42.
            i0.a.c()
                .a(Uri.parse("/caltefen/detail?id=${bean?.id}"))
                .navigation()
        }
    }

    class CalteFenListObserver(
        private val adapter: CalteFenAdapter,
        private val binding: RecyclerRefreshBinding5
    ) : Observer<NetworkState?> {
        override fun onChanged(networkState: NetworkState?) {
            adapter.setNetworkState(networkState)
            // The spinner shows only while the state equals INIT_RUNNING, and any other state,
            // including null, hides it.
            binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        }

    }
}
