/*
 * Lists the user's collected items in a paged, pull-to-refresh list, with a four-column grid of
 * collection types that the view model uses as a filter. Tapping an item routes by its type,
 * either to a detail activity or, for activities, to a router path. The view model's selected type
 * decides what back does: with a filter set, back and toolbar navigation clear it; with none, they
 * close the screen. Network state drives both the adapter's state row and the refresh spinner.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter5.CollectionTypeAdapter
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Collection
import app.databinding.RefreshableListBinding
import app.repair.SpaceItemDecoration
import decoration.DividerItemDecoration2
import app.adapter4.CollectionAdapter
import app.model.CollectionType2
import network.state.NetworkState
import app.message.ui.CollectionTypeClickListener
import app.message.ui.HomeViewModelFactory
import util.dpToPx
import util.dpToPxInt
import app.viewmodel6.CollectionViewModel

/**
 * This path registers the screen with ARouter, so it can be opened by path rather than by class.
 */
@Route(path = "/my/collection")
class CollectionListActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_ID = 0
    }

    val viewModel by viewModels<CollectionViewModel> { HomeViewModelFactory(this) }

    override fun onBackPressed() {
        if (viewModel.selectedType.value == null) finish() else viewModel.resetFilter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<RefreshableListBinding>(this, R.layout.activity_collection_list)
        binding.setListState(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            if (viewModel.selectedType.value == null) finish() else viewModel.resetFilter()
        }

        binding.itemList.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
            setColorRes(R.color.colorDivide)
            setHeight(dpToPx(10f).toInt())
        }))


        // The retry lambda re-runs the current paged data source and does nothing when
        // currentSource is null.
        val adapter = CollectionAdapter { viewModel.dataSource.currentSource?.retry() }
        adapter.mListener = object : CollectionAdapter.CollectionListener {
            override fun onItemClick(collection: Collection) {
                // Flash and PartyBuilding items both open MessageDetailActivity with type and id
                // extras. Policy and Service items open their own detail screens with only the id,
                // and any other type is ignored.
                when (collection?.type) {
                    CollectionType2.Flash.type -> {
                        startActivity(Intent(this@CollectionListActivity, MessageDetailActivity::class.java).putExtra("type", collection.type).putExtra("id", collection.id))
                    }
                    CollectionType2.PartyBuilding.type -> {
                        startActivity(Intent(this@CollectionListActivity, MessageDetailActivity::class.java).putExtra("type", collection.type).putExtra("id", collection.id))
                    }
                    CollectionType2.Activity.type -> {
                        navigate("/social/activityDetail?id=${collection.id}")
                    }
                    CollectionType2.Policy.type -> {
                        startActivity(Intent(this@CollectionListActivity, PolicyDetailActivity::class.java).putExtra("id", collection.id))
                    }
                    CollectionType2.Service.type -> {
                        startActivity(Intent(this@CollectionListActivity, ServiceDetailActivity::class.java).putExtra("id", collection.id))
                    }
                    else -> {
                    }
                }
            }
        }
        binding.itemList.adapter = adapter

        // If networkState is null, no observer is attached and neither the adapter state nor the
        // spinner is updated.
        viewModel.networkState?.observe(this, RefreshObserver(adapter, binding))

        viewModel.pagedList.observe(this, Observer {
            binding.itemList.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })

        binding.refreshLayout.setOnRefreshListener {
            // A pull invalidates the data source so paging builds a new one. The spinner is then
            // controlled only by RefreshObserver through the network state.
            viewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        binding.itemList2.apply {
            layoutManager = GridLayoutManager(this@CollectionListActivity, 4)
            addItemDecoration(SpaceItemDecoration(4, dpToPxInt(10), true, 0))
        }
        viewModel.collections.observe(this, Observer {
            // Every emission builds a new type adapter from a mutable copy of the list, and taps
            // on a type go to CollectionTypeClickListener.
            binding.itemList2.adapter = CollectionTypeAdapter(it.toMutableList(), CollectionTypeClickListener(this))
        })

    }

    class RefreshObserver(private val adapter: CollectionAdapter, private val binding: RefreshableListBinding) : Observer<NetworkState> {

        override fun onChanged(networkState: NetworkState?) {
            adapter.setNetworkState(networkState)
            // Only INIT_RUNNING shows the spinner; any other state, including null, hides it.
            binding.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        }

    }

}
