/*
 * Shows a paged list of inventory records from InventoryRefreshViewModel. Its pagedList feeds the
 * adapter, and its items network state drives the adapter's state row and the refresh spinner.
 * Pull-to-refresh and any InventoryCreatedEvent both invalidate the current data source so paging
 * reloads. EventBus registration lasts from onCreate to onDestroy.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.adapter4.AssetsInventoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import app.databinding.ListTabBinding
import app.model2.InventoryCreatedEvent
import app.assetdetail.InventoryViewModelFactory
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastHelper
import app.assets.viewmodel.InventoryRefreshViewModel

@Route(path = "/asset/inventory")
class AssetsInventoryActivity : BaseVmActivity() {

    companion object {
        /**
         * Index passed to the navigation button listener; 0 selects the close branch of
         * InventoryButtonClickListener.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built lazily through InventoryViewModelFactory on first access, and kept across
     * configuration changes by the viewModels delegate.
     */
    override val viewModel: InventoryRefreshViewModel by viewModels { InventoryViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        DataBindingUtil.setContentView<ListTabBinding>(this, R.layout.activity_asset_inventory).apply {
            lifecycleOwner = this@AssetsInventoryActivity
            setItemModel(this@AssetsInventoryActivity.viewModel)
            toolbar.setNavigationOnClickListener(InventoryButtonClickListener(DEFAULT_INDEX, this@AssetsInventoryActivity))
            val mAdapter = AssetsInventoryAdapter {
                // Adapter retry callback: it retries the failed load on the current paging source,
                // and does nothing while no source exists.
                this@AssetsInventoryActivity.viewModel.dataSource.currentSource?.retry()
            }.apply {
                mListener = object : AssetsInventoryAdapter.AssetsInventoryItemListener {
                    override fun onItemClick(bean: AssetsInventoryListBean) {
                        startActivity(Intent(this@AssetsInventoryActivity, InventoryDetailActivity::class.java)
                            .putExtra("id", bean.id))
                    }
                }
            }
            recyclerView.adapter = mAdapter
            // Because items is nullable, no state observer is attached when it is null; otherwise
            // each state updates the adapter and the swipe spinner.
            this@AssetsInventoryActivity.viewModel.items?.observe(this@AssetsInventoryActivity, InventoryRefreshObserver(mAdapter, this))
            this@AssetsInventoryActivity.viewModel.pagedList.observe(this@AssetsInventoryActivity, Observer {
                recyclerView.layoutManager = LinearLayoutManager(this@AssetsInventoryActivity)
                mAdapter.submitList(it)
            })
            refreshLayout.apply {
                setOnRefreshListener {
                    // Invalidating the current source makes paging build a new source and reload;
                    // InventoryRefreshObserver clears the spinner once the state leaves
                    // INIT_RUNNING.
                    this@AssetsInventoryActivity.viewModel.dataSource.currentSource?.invalidate()
                }
                setColorSchemeResources(R.color.colorAccent)
            }
            // Indexes 1 and 2 send divider and title taps to the search and create branches.
            divider.setOnClickListener(InventoryButtonClickListener(1, this@AssetsInventoryActivity))
            titleText.setOnClickListener(InventoryButtonClickListener(2, this@AssetsInventoryActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshInventoryEvent: InventoryCreatedEvent) {
        // Delivered on the main thread for each posted InventoryCreatedEvent, so a newly created
        // inventory appears without a manual pull-to-refresh.
        viewModel.dataSource.currentSource?.invalidate()
    }

    // 0: close, 1: open search, 2: create an inventory if assets exist
    class InventoryButtonClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
        /**
         * Every branch casts target to AssetsInventoryActivity, so target must be one; an index
         * other than 0, 1 or 2 does nothing.
         */
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    (target as AssetsInventoryActivity).finish()
                }
                1 -> {
                    (target as AssetsInventoryActivity).startActivity(Intent(target, AssetsInventorySearchActivity::class.java))
                }
                2 -> {
                    (target as AssetsInventoryActivity).apply {
                        // createFlag must already hold a value, because the non-null assertion
                        // throws otherwise; when it is false, a toast appears instead of opening
                        // CreateInventoryActivity.
                        if (viewModel.createFlag.value!!) {
                            startActivity(Intent(target, CreateInventoryActivity::class.java))
                        } else {
                            ToastHelper.show("暂无资产，不可创建盘点单")
                        }
                    }
                }
            }
        }

    }

    class InventoryRefreshObserver(private val adapter: AssetsInventoryAdapter, private val binding: ListTabBinding) : Observer<NetworkState> {
        override fun onChanged(state: NetworkState) {
            adapter.setNetworkState(state)
            // The spinner shows only while the state equals INIT_RUNNING, and every other state
            // hides it.
            binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
        }
    }
}
