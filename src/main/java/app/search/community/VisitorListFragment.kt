/*
 * Shows a paged, pull-to-refresh list of visitors, optionally filtered by a status taken from the
 * fragment's arguments. The factory turns a non-zero status into a filter map for
 * VisitorViewModel. onCreateView binds the view model, invalidates its data source and wires the
 * adapter's callbacks for opening a visitor's code path, applying again and dialling. Paged lists
 * feed the adapter, network states go to the adapter and the refresh spinner, and a swipe or a
 * true loadingState invalidates the source again.
 */
package app.search.community

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.FetchAndMarkRetryLambda
import app.account.VisitorViewModel
import adapter.VisitorAdapter
import app.base.BaseVmFragment
import app.databinding.RefreshListBinding8
import app.di.AppContainer
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Visitor
import decoration.DividerItemDecoration2
import java.util.HashMap
import java.util.Objects
import network.state.NetworkState

open class VisitorListFragment : BaseVmFragment() {

    override fun getViewModel(): VisitorViewModel {
        return viewModel
    }

    private lateinit var viewModel: VisitorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val appContainer = AppContainer.HOLDER.getInstance(context!!)
        // The "status" argument defaults to 0, which means no filter; a missing arguments bundle
        // throws.
        val viewModelFactory = VisitorListViewModelFactory(arguments!!.getInt("status", 0), appContainer)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VisitorViewModel::class.java)
        val binding = DataBindingUtil.inflate<RefreshListBinding8>(inflater,
                R.layout.fragment_my_visitor, container, false)
        binding.setData(viewModel)
        binding.lifecycleOwner = this
        // Called on every view creation, as well as on swipe and whenever loadingState turns true.
        viewModel.invalidateDataSource()
        val visitorRecyclerView = binding.list
        val builder = DividerItemDecoration2.DividerBuilder(context)
        builder.colorRes(R.color.colorDivide)
        // Gap between items is 10 dp converted to whole pixels.
        builder.size(CoroutineUtils.dpToPxInt(10))
        visitorRecyclerView.addItemDecoration(DividerItemDecoration2(builder))
        // The adapter's retry action asks whichever data source is current to retry; it does
        // nothing while none exists.
        val visitorAdapter = VisitorAdapter { viewModel.dataSourceFactory.currentSource.also { it?.retry() } }
        visitorAdapter.listener = object : VisitorAdapter.VisitorListener {

            override fun onCheckPassport(visitor: Visitor?) {
                if (visitor != null) {
                    // The path carries the visitor's id as the id query parameter; a null visitor
                    // is ignored.
                    i0.a.c().a(Uri.parse("/visitor/code?id=" + visitor.id)).navigation()
                }
            }

            override fun onApplyAgain(visitor: Visitor?) {
                val visitorViewModel = viewModel
                // A null visitor or visitor id throws before the coroutine starts, unlike the
                // other two callbacks, which ignore a null visitor.
                val id = visitor!!.id!!
                Objects.requireNonNull(visitorViewModel)
                CoroutineUtils.launch(visitorViewModel.viewModelScope, visitorViewModel.scope.plus(visitorViewModel.createExceptionHandler()), null, { FetchAndMarkRetryLambda(visitorViewModel, id).invokeSuspend() }, 2, null)
            }

            override fun onPhoneCall(visitor: Visitor?) {
                if (visitor != null) {
                    // ACTION_DIAL fills the dialer with the number without placing the call, so no
                    // call permission is needed.
                    val intent = Intent("android.intent.action.DIAL")
                    intent.data = Uri.parse("tel:" + visitor.userPhone)
                    startActivity(intent)
                }
            }
        }
        visitorRecyclerView.adapter = visitorAdapter
        val networkState = viewModel.networkState
        // The safe call skips observing when the view model exposes no networkState.
        networkState?.observe(viewLifecycleOwner, VisitorAdapterObserver<Any?>(visitorAdapter, binding))
        viewModel.visitorPagedList.observe(viewLifecycleOwner, object : Observer<PagedList<Visitor>?> {

            override fun onChanged(visitors: PagedList<Visitor>?) {
                binding.list.layoutManager = LinearLayoutManager(context)
                visitorAdapter.submitList(visitors)
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.invalidateDataSource()
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        viewModel.loadingState.observe(viewLifecycleOwner, object : Observer<Boolean?> {

            override fun onChanged(data: Boolean?) {
                if (data!!) {
                    // Resetting the flag first consumes the signal, so a redelivered true does not
                    // reload again.
                    viewModel.loadingState.value = false
                    viewModel.invalidateDataSource()
                }
            }
        })
        return binding.root
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class VisitorAdapterObserver<T>(private val adapter: VisitorAdapter, private val binding: RefreshListBinding8) : Observer<T?> {

        override fun onChanged(networkState: T?) {
            val networkState1 = networkState as NetworkState?
            adapter.setLoadState(networkState1)
            // The spinner shows only while the state equals INIT_RUNNING; any other state, null
            // included, hides it.
            binding.refreshLayout.isRefreshing = networkState1 == NetworkState.Companion.INIT_RUNNING
        }

    }

    class VisitorListViewModelFactory(private val status: Int, private val component: AppContainer) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            val hashMap = HashMap<String, String>()
            // Example: status 3 gives filter {"visitorStatus":["3"]}; status 0 leaves the map
            // empty.
            if (status != 0) hashMap["filter"] =
                    "{\"visitorStatus\":[\"$status\"]}"
            // modelClass is ignored; a VisitorViewModel is returned for any requested class.
            return VisitorViewModel(component.getRepository(), hashMap) as T
        }
    }
}
