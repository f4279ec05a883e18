/*
 * Shows one inventory's item list as a paged, pull-to-refresh list with per-item and select-all
 * selection. onCreateView builds an InventoryCheckViewModel from the fragment arguments, then
 * wires the adapter, observers and listeners against it. The view model's selectedIds,
 * chooseAllFlag and checkedCount are kept in step with each item's flag and the select-all icon.
 * EventBus registration runs from onCreateView to onDestroyView, so refreshList can reload the
 * list when assets are updated elsewhere.
 */
package app.assetdetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter4.InventoryAdapter
import app.adapter4.InventoryAdapter.InventoryListener
import app.assets.viewmodel.InventoryCheckViewModel
import app.base.BaseVmFragment
import app.databinding.SwipeRefreshBinding
import app.di.AppContainer
import app.model2.AssetsUpdatedEvent
import app.model2.InventoryCreatedEvent
import util.dp
import decoration.DividerItemDecoration2
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.controller.UpdateAssetsDetailActivity
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 盘点清单
 */
class InventoryListFragment : BaseVmFragment() {

    /**
     * Assigned in onCreateView, so getViewModel must not be called before the view is created.
     */
    private lateinit var viewModel: InventoryCheckViewModel

    override fun getViewModel() = viewModel

    lateinit var adapter: InventoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        val mBinding = DataBindingUtil.inflate<SwipeRefreshBinding>(
            inflater,
            R.layout.fragment_inventory_list,
            container,
            false
        )

        // Keys "id" and "filter" must be present or the !! calls throw; missing int keys read as
        // 0. The factory only runs when this fragment has no existing InventoryCheckViewModel.
        viewModel = ViewModelProvider(
            this, InventoryListViewModelFactory(
                AppContainer.getInstance(context!!),
                arguments!!.getString("id")!!,
                arguments!!.getParcelable("filter")!!,
                arguments!!.getInt("position"),
                arguments!!.getInt("count"),
                arguments!!.getInt("checkState")
            )
        ).get(InventoryCheckViewModel::class.java)

        mBinding.lifecycleOwner = this
        mBinding.setListData(viewModel)

        // The adapter gets false when either position or checkState equals 1, e.g. position 1 and
        // checkState 0 gives false; position 2 and checkState 0 gives true. Both variants retry
        // the current data source.
        adapter = if (arguments!!.getInt("position") != 1 && arguments!!.getInt("checkState") != 1)
            InventoryAdapter(true) { viewModel.dataSource.currentSource?.retry() }
        else
            InventoryAdapter(false) { viewModel.dataSource.currentSource?.retry() }

        adapter.mListener = object : InventoryListener {
            override fun onItemSelected(bean: InventoryListBean) {
                // Records the id without touching bean.flag or the counters.
                viewModel.selectedIds.add(bean.id!!)
            }

            override fun onItemClick(bean: InventoryListBean) {
                // Only a checkState of 0 opens the detail screen, keyed by the inventory id and
                // the item's assetNo.
                if (arguments!!.getInt("checkState") == 0) {
                    startActivity(
                        Intent(context, UpdateAssetsDetailActivity::class.java).putExtra(
                            "id",
                            arguments!!.getString("id")!!
                        ).putExtra("assetNo", bean.assetNo)
                    )
                }
            }

            override fun onItemDelete(bean: InventoryListBean) {
                // bean.flag is the item's current selection. A selected item is deselected here,
                // and select-all is cleared.
                if (bean.flag) {
                    viewModel.chooseAllFlag.value = false
                    viewModel.selectedIds.remove(bean.id)
                    viewModel.checkedCount.value = viewModel.selectedIds.size
                    mBinding.iconImage.background =
                        ContextCompat.getDrawable(context!!, R.drawable.ic_checked_false)
                } else {
                    viewModel.selectedIds.add(bean.id!!)
                    // Select-all turns on once the selection count reaches pageSize, e.g. with
                    // pageSize 20 and 19 selected, tapping an unselected item makes 20 and sets
                    // the checked icon.
                    if (viewModel.selectedIds.size == viewModel.pageSize) {
                        viewModel.chooseAllFlag.value = true
                        viewModel.checkedCount.value = viewModel.pageSize
                        mBinding.iconImage.background =
                            ContextCompat.getDrawable(context!!, R.drawable.ic_checked_true)
                    } else {
                        viewModel.chooseAllFlag.value = false
                        viewModel.checkedCount.value = viewModel.selectedIds.size
                    }
                }
                // The flag flips only after the counters are updated, since the branch above reads
                // the old value.
                bean.flag = !bean.flag
                adapter.notifyDataSetChanged()
            }
        }
        mBinding.itemList.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(context).color(R.color.picture_color_transparent)
                    .height(dp(5))
            )
        )
        mBinding.itemList.adapter = adapter

        // With a null networkState no observer is attached, so the spinner never follows load
        // state.
        viewModel.networkState?.observe(
            viewLifecycleOwner,
            object : Observer<NetworkState> {
                override fun onChanged(t: NetworkState) {
                    adapter.setPlayState(t)
                    // The refresh spinner shows only for the initial load state, not for later
                    // page loads.
                    mBinding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
                }
            }
        )
        viewModel.pagedList.observe(
            viewLifecycleOwner,
            object : Observer<PagedList<InventoryListBean>> {
                override fun onChanged(t: PagedList<InventoryListBean>?) {
                    // A new LinearLayoutManager is set on every list emission, before the list is
                    // handed to the adapter.
                    mBinding.itemList.layoutManager = LinearLayoutManager(context)
                    adapter.submitList(t)
                }
            }
        )

        mBinding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Invalidating makes paging build a fresh data source and reload from the start.
                viewModel.dataSource.currentSource?.invalidate()
            }
        })

        mBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)


        mBinding.iconImage.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // chooseAllFlag must already hold a value when the icon is tapped, or the !!
                    // throws.
                    if (!viewModel.chooseAllFlag.value!!) {
                        viewModel.chooseAllFlag.value = true
                        // checkedCount is set to pageSize, not to the number of items iterated
                        // below.
                        viewModel.checkedCount.value = viewModel.pageSize
                        // Cleared first so re-selecting all gives each loaded item's id once.
                        viewModel.selectedIds.clear()
                        viewModel.pagedList.value!!.forEach {
                            it.flag = true
                            viewModel.selectedIds.add(it.id!!)
                        }
                        mBinding.iconImage.background =
                            ContextCompat.getDrawable(context!!, R.drawable.ic_checked_true)
                        adapter.notifyDataSetChanged()
                    } else {
                        viewModel.chooseAllFlag.value = false
                        viewModel.checkedCount.value = 0
                        // Every loaded item is unmarked, and the ids are then cleared in one step.
                        viewModel.pagedList.value!!.forEach {
                            it.flag = false
                        }
                        viewModel.selectedIds.clear()
                        mBinding.iconImage.background =
                            ContextCompat.getDrawable(context!!, R.drawable.ic_checked_false)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        )

        viewModel.chooseAllFlag.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    // The adapter's selectionMode mirrors the select-all flag.
                    adapter.selectionMode = t
                }
            }
        )
        // A single shared observer instance; it holds no fragment state.
        viewModel.submitDone.observe(viewLifecycleOwner, EventPostObserver.instance)

        return mBinding.root
    }

    /**
     * Posts InventoryCreatedEvent each time submitDone becomes true; false values are ignored.
     */
    class EventPostObserver private constructor() : Observer<Boolean> {

        companion object {
            val instance = EventPostObserver()
        }

        override fun onChanged(t: Boolean) {
            if (t) EventBus.getDefault().post(InventoryCreatedEvent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onCreateView so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; an AssetsUpdatedEvent reloads the list the same way as
     * pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: AssetsUpdatedEvent) {
        viewModel.dataSource.currentSource?.invalidate()
    }

    /**
     * Nothing to release: the binding is a local in onCreateView.
     */
    override fun releaseBinding() {
    }

    /**
     * Carries the fragment arguments and the container's repository into the
     * InventoryCheckViewModel constructor.
     */
    class InventoryListViewModelFactory(
        private val source: AppContainer,
        private val inventoryId: String,
        private val filter: AssetsFilterBean,
        private val position: Int,
        private val count: Int,
        private val checkState: Int
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Always returns an InventoryCheckViewModel whatever modelClass asks for; the fragment only
         * ever requests that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return InventoryCheckViewModel(
                source.getRepository(),
                inventoryId,
                filter,
                position,
                count,
                checkState
            ) as T
        }
    }
}
