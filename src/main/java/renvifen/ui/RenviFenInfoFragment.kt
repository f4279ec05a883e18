/*
 * Shows a paged, pull-to-refresh list of records for the "type" argument and opens a detail screen
 * for a tapped row. onCreateView builds RenviFenListViewModel through ViewModelArgsFactory, binds
 * it to the layout, and connects the adapter to headerInfo (footer state and spinner, through
 * RefreshStateObserver) and to pagedList. Reloads act on the data source factory's currentSource:
 * the adapter's callback retries it, and pull-to-refresh invalidates it.
 */
package renvifen.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.ElectricityRecordAdapter
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import app.databinding.ListPageBinding2
import decoration.DividerItemDecoration2
import app.di.AppContainer
import util.dpToPx
import app.renvifen.viewmodel.RenviFenListViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.waterelectricitymeter.controller.RenviFenDetailActivity
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen
import network.state.NetworkState

class RenviFenInfoFragment : BaseVmFragment() {

    private lateinit var viewModel: RenviFenListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The "type" argument is required; a fragment created without it throws here.
        val appContainer = AppContainer.getInstance(context!!)
        viewModel = ViewModelProvider(
            this,
            ViewModelArgsFactory(arguments!!.getString("type")!!, appContainer)
        )
            .get(RenviFenListViewModel::class.java)
        val binding = DataBindingUtil.inflate<ListPageBinding2>(
            inflater,
            R.layout.fragment_water_electricity_info, container, false
        )


        binding.listModel = viewModel
        binding.lifecycleOwner = this
// 添加分割线
        binding.itemList.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(context)
                    .color(R.color.colorDivide).size(0.5f.toInt().dpToPx())
            )
        )
        // currentSource is null until a source exists, and in that case the retry callback does
        // nothing.
        val adapter = ElectricityRecordAdapter(arguments!!.getString("type")!!) {
            viewModel.dataSourceFactory.currentSource?.retry()
        }

        adapter.mListener = object : ElectricityRecordAdapter.OnElectricityRecordClickListener {
            override fun onItemClick(electricity: RenviFen) {
                // Passes type, year and month, the same extra keys that InfoViewModelFactory reads
                // with "!!".
                startActivity(
                    Intent(
                        context,
                        RenviFenDetailActivity::class.java
                    ).putExtra("type", arguments!!.getString("type")!!).putExtra(
                        "year",
                        electricity.year
                    ).putExtra("month", electricity.month)
                )
            }

        }

        binding.itemList.adapter = adapter
        viewModel.headerInfo?.observe(viewLifecycleOwner, RefreshStateObserver(adapter, binding))
        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            binding.itemList.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)

        })

        binding.refreshLayout.setOnRefreshListener {
            // Only type "1" also reloads through loadList before the paged source is invalidated;
            // every other type just reloads its pages.
            if (arguments!!.getString("type") == "1") {
                viewModel.loadList()
            }
            viewModel.dataSourceFactory.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        return binding.root
    }

    override fun releaseBinding() {
    }

    /**
     * Hands the list view model to BaseVmFragment as its LoginViewModel.
     */
    override fun getViewModel(): LoginViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Like StatusViewModelFactory, it ignores modelClass and always returns RenviFenListViewModel
     * built with the fragment's type.
     */
    class ViewModelArgsFactory(val type: String, val source: AppContainer) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return RenviFenListViewModel(
                source.getRepository(),
                type
            ) as T
        }
    }

    private class RefreshStateObserver(val adapter: ElectricityRecordAdapter, val binding: ListPageBinding2) :
        androidx.lifecycle.Observer<NetworkState> {
        /**
         * The spinner shows only for a state equal to INIT_RUNNING, meaning that status with no
         * message.
         */
        override fun onChanged(it: NetworkState?) {
            adapter.setNetworkState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }
}
