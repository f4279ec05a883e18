/*
 * Shows patrol points as a paged list with swipe-to-refresh, retry, and navigation to a point's
 * records or to search. onCreateView gets the repository from AppContainer, builds a
 * fragment-scoped PatrolPointViewModel through the nested factory, and inflates the binding. It
 * then wires the adapter, the click handlers and two observers. Network state drives both the
 * adapter's state display and the refresh spinner. Swiping invalidates the current data source,
 * and the adapter's reload action retries it.
 */
package app.patrol.ui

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.PatrolPointAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.controller.PointRecordActivity
import com.dratavia.dolphin.ui.patrol.controller.SearchPointActivity
import com.dratavia.dolphin.vo.PatrolPoint
import app.databinding.ScanListBinding
import app.di.AppContainer
import network.state.NetworkState
import app.repository.DolphinRepository
import util.dp
import app.viewmodel.PatrolPointViewModel
import decoration.DividerItemDecoration2

class PatrolPointListFragment : Fragment() {
    /**
     * Ignores modelClass and returns a PatrolPointViewModel for any request, so it fits only the
     * PatrolPointViewModel lookup in onCreateView.
     */
    class PointViewModelFactory(private val repository: DolphinRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PatrolPointViewModel(repository) as T
        }
    }

    /**
     * Function object handed to the adapter; it retries whichever source the factory currently
     * holds, and does nothing if there is none yet.
     */
    class ReloadAction(private val viewModel: PatrolPointViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.dataSourceFactory.getCurrentSource()?.retry()
        }
    }

    class RefreshObserver(
        private val adapter: PatrolPointAdapter,
        private val binding: ScanListBinding,
    ) : Observer<NetworkState> {
        /**
         * Every state reaches the adapter, but the spinner stays on only for INIT_RUNNING, so any
         * other state hides it.
         */
        override fun onChanged(t: NetworkState) {
            adapter.setNetworkState(t)
            binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
        }
    }

    class RefreshListener(private val viewModel: PatrolPointViewModel) :
        SwipeRefreshLayout.OnRefreshListener {
        /**
         * SwipeRefreshLayout shows its spinner itself when swiped; it stays until RefreshObserver
         * sees a state other than INIT_RUNNING.
         */
        override fun onRefresh() {
            viewModel.dataSourceFactory.getCurrentSource()?.invalidate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val repository = AppContainer.getInstance(context!!).getRepository()
        val factory = PointViewModelFactory(repository)
        // Scoped to the fragment, not its view, so the view model outlives view recreation.
        val viewModel = ViewModelProvider(this, factory).get(PatrolPointViewModel::class.java)
        val binding = DataBindingUtil.inflate<ScanListBinding>(
            inflater,
            R.layout.fragment_point,
            container, false
        )
        binding.setViewModel(viewModel)
        // Needed for LiveData used in the layout's binding expressions to update the views.
        binding.setLifecycleOwner(this)

        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(context)
            .apply {
                setColor(R.color.colorDivide)
                setSize(dp(10))
            }))
        // Built before the adapter because the adapter takes it as its constructor argument.
        val reloadAction = ReloadAction(viewModel);
        val adapter = PatrolPointAdapter(reloadAction)

        adapter.listener = object  : PatrolPointAdapter.OnPatrolPointClickListener {
            override fun onItemClick(item: PatrolPoint) {
                // The point travels under the "point" key, which RecordViewModelFactory2 reads
                // with a non-null assertion.
                startActivity(Intent(context, PointRecordActivity::class.java).putExtra("point",item))
            }
        }
        binding.divider.setOnClickListener {
            startActivity(Intent(context, SearchPointActivity::class.java))
        }
        binding.recyclerView.adapter = adapter

        // Both observers use viewLifecycleOwner so they are removed with the view. If networkState
        // is null, nothing is registered and the spinner is never cleared here.
        viewModel.networkState?.observe(viewLifecycleOwner, RefreshObserver(adapter, binding))
        viewModel.pagedList.observe(viewLifecycleOwner, object : Observer<PagedList<PatrolPoint>> {
            override fun onChanged(t: PagedList<PatrolPoint>?) {
                // A new LinearLayoutManager is assigned on every emitted list, just before the
                // list is submitted.
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter.submitList(t)
            }
        })
        binding.refreshLayout.setOnRefreshListener(RefreshListener(viewModel))
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
