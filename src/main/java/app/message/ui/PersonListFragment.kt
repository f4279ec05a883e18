/*
 * Shows a paged, pull-to-refresh list of people for the activity id taken from the "id" argument,
 * and reports the total count to listner. onCreateView builds PersonListViewModel through the
 * nested factory, then observes three streams. Network state drives the adapter and the refresh
 * spinner, each new paged list goes to the adapter, and totalCount goes to listner.
 */
package app.message.ui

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
import app.adapter4.PersonListAdapter
import app.databinding.RecyclerRefreshPlainBinding
import app.di.AppContainer
import decoration.DividerItemDecoration2
import network.state.NetworkState
import app.util.CoroutineUtils
import app.viewmodel6.PersonListViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Person

class PersonListFragment : Fragment() {

    /**
     * Set from arguments in onCreateView and passed to the factory. If "id" is absent, the !!
     * there throws.
     */
    lateinit var id: String

    /**
     * Assigned directly by the creating code, not restored from arguments. It must be set before
     * totalCount emits, because reading an unassigned lateinit throws.
     */
    lateinit var listner: PositionListener

    lateinit var viewModel: PersonListViewModel

    class PersonClickListener : PersonListAdapter.PersonClickListener {
        override fun onItemClick(person: Person?) {
        }
    }

    /**
     * Ignores modelClass and always returns a PersonListViewModel for personId.
     */
    class PersonListViewModelFactory(
        private val component: AppContainer,
        private val personId: String
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PersonListViewModel(
                component.getRepository(),
                personId
            ) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //activity的id
        id = arguments?.getString("id")!!
        val binding: RecyclerRefreshPlainBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_person_list,
                container,
                false
            )

        //生成viewModel
        val component = AppContainer.getInstance(
            context!!)
        // ViewModelProvider(this) keeps the view model in the fragment's store. The factory runs
        // only when no instance exists there yet, and a recreated view reuses the existing one.
        viewModel = ViewModelProvider(
            this,
            PersonListViewModelFactory(
                component,
                id
            )
        ).get(PersonListViewModel::class.java)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this

        //分割线
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(
                    context
                )
                    .color(R.color.colorDivide)
                    .size(CoroutineUtils.dp(0.5f).toInt())
            )
        )

        //adapter
        val adapter = PersonListAdapter { viewModel.dataSourceFactory.currentSource?.retry() }
        adapter.mListener = PersonClickListener()
        binding.recyclerView.adapter = adapter

        //进行监听，网络加载状态
        viewModel.stateLiveData?.observe(viewLifecycleOwner, RefreshObserver<NetworkState>(adapter, binding))

        //监控动态列表
        viewModel.pagedPersons.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)
        })

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Invalidating makes the paging setup build a fresh source and reload from the start.
            // Before any source exists, currentSource is null and a pull does nothing.
            viewModel.dataSourceFactory.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        //回调人数
        viewModel.totalCount?.observe(viewLifecycleOwner, Observer {
            listner.onPositionSelected(it.toInt())
        })

        return binding.root
    }

    /**
     * Receives the total person count. In the activity detail pager, the host activity implements
     * it.
     */
    interface PositionListener{
        fun onPositionSelected(item: Int)
    }

    //根据网络状态更新列表状态和下拉刷新
    class RefreshObserver<T>(
        private val adapter: PersonListAdapter,
        private val binding: RecyclerRefreshPlainBinding
    ) : Observer<Any> {
        /**
         * Values that are not a NetworkState fail the cast. The spinner stays on only while the
         * state equals INIT_RUNNING, and every other state turns it off.
         */
        override fun onChanged(it: Any) {
            it as NetworkState
            adapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = (it == NetworkState.INIT_RUNNING)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
