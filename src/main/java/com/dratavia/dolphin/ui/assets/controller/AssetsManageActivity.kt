/*
 * Shows a paged, pull-to-refresh list of asset records with a filter popup, and hands each row's
 * detail or action tap to another activity. The popup's option taps arrive as EventBus events.
 * They are toggled inside the view model's `filterMenus` LiveData, which the popup adapter
 * observes. Confirm or clear then calls `applyFilter`. The `items` network state drives the
 * adapter's load state and the refresh spinner. EventBus registration in `onCreate` is paired with
 * unregistration in `onDestroy`.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import com.dratavia.dolphin.vo.FilterMenu
import app.databinding.SwipeListBinding3
import decoration.DividerItemDecoration2
import picture.event.ChooseChangedEvent
import app.assetdetail.LazyViewModelFactory
import app.adapter4.AssetsManageListAdapter
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.FilterPopupWindow
import util.toPx
import app.assets.viewmodel.FilterViewModel

@Route(path = "/asset/manage")
class AssetsManageActivity : BaseVmActivity(), FilterPopupWindow.FilterOptionListener {

    /**
     * Created in `onCreate` and read in `onDestroy`, so `onDestroy` relies on `onCreate` having
     * run first.
     */
    private lateinit var filterWindow: FilterPopupWindow

    /**
     * The selections are already stored in `filterMenus` by `choose`, so confirming only has to
     * apply them.
     */
    override fun onConfirm() {
        assetsViewModel.applyFilter()
    }

    override val viewModel: LoginViewModel
        get() = assetsViewModel

    /**
     * Runs on the main thread and only while this screen is at least RESUMED, so a backgrounded
     * instance ignores option taps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            assetsViewModel.apply {
                val list = filterMenus
                // `select` is the option at `childPosition` inside the group at `groupPosition`.
                val select = list.value?.get(chooseChangedEvent.groupPosition)?.types?.get(chooseChangedEvent.childPosition)

                // Every other option in the same group is switched off, so at most one option per
                // group stays on. For example, tapping option 2 while option 0 is on turns option
                // 0 off.
                list.value?.get(chooseChangedEvent.groupPosition)?.types!!.forEach {
                    if (select != it) {
                        it.status = false
                    }
                }
                select?.status = !select?.status!!
                // The option objects were changed in place, so the same list is reassigned to
                // notify `filterMenus` observers and redraw the popup.
                filterMenus.value = list.value
            }
        }
    }

    /**
     * Switches off every option in every group, republishes the list, and applies the empty filter
     * right away.
     */
    override fun onClear() {
        assetsViewModel.apply {
            filterMenus.value?.forEach { it ->
                it.types!!.forEach {
                    it.status = false
                }
            }
            filterMenus.value = filterMenus.value
            applyFilter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val dataBinding = DataBindingUtil.setContentView<SwipeListBinding3>(this, R.layout.activity_assets_manage)
        dataBinding.bindHeader(assetsViewModel)
        dataBinding.lifecycleOwner = this
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
        val binding = dataBinding.itemList
        val dividerItemDecoration = DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
            setColor(R.color.colorDivide)
            setSize(10.toPx())
        })
        binding.addItemDecoration(dividerItemDecoration)
        // The lambda is the adapter's retry action; it retries the failed load on the current data
        // source.
        val adapter = AssetsManageListAdapter {
            assetsViewModel.dataSource.currentSource?.retry()
        }
        adapter.listener = object : AssetsManageListAdapter.AssetsListener {
            override fun onDetailClick(id: String) {
                startActivity(Intent(this@AssetsManageActivity, AssetsDetailActivity::class.java)
                        .putExtra("id", id))
            }

            override fun onActionClick(id: String, operateType: Int) {
                startActivity(Intent(this@AssetsManageActivity, AssetsProcessActivity::class.java)
                        .putExtra("id", id)
                        .putExtra("operateType", operateType))
            }

        }
        binding.adapter = adapter
        // `items` is nullable; when it is null, neither the load state nor the spinner is updated.
        // The spinner shows only while the state equals `INIT_RUNNING`.
        assetsViewModel.items?.observe(this, Observer<NetworkState> {
            adapter.loadState = it
            dataBinding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        assetsViewModel.pagedList.observe(this, Observer<PagedList<AssetsManageListBean>> {
            binding.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        // Pull-to-refresh reloads by invalidating the current data source rather than querying
        // again here.
        dataBinding.refreshLayout.setOnRefreshListener {
            assetsViewModel.dataSource.currentSource?.invalidate()
        }
        dataBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        filterWindow = FilterPopupWindow(this)
        filterWindow.filterOptionListener = this
        assetsViewModel.apply {
            // Each change to `filterMenus`, including the reassignments in `choose` and `onClear`,
            // replaces the popup adapter's data and redraws the whole list.
            assetsViewModel.filterMenus.observe(this@AssetsManageActivity, Observer<List<FilterMenu>> {
                filterWindow.adapter.filterMenus = it
                filterWindow.adapter.notifyDataSetChanged()
            })
        }
        dataBinding.titleText.setOnClickListener {
            if (!filterWindow.isShowing) {
                // The `isShowing` guard stops a second tap from showing the popup again while it
                // is open.
                showAsDropDown(filterWindow, dataBinding.rightDivider)
            }
        }
        dataBinding.leftDivider.setOnClickListener {
            // The search screen receives the current filter as a JSON string under the "filter"
            // extra.
            startActivity(Intent(this@AssetsManageActivity, AssetsManageSearchActivity::class.java)
                    .putExtra("filter", assetsViewModel.buildFilterJson()))
        }
    }

    // From API 24 on, the popup height is limited to the space below the anchor.
    private fun showAsDropDown(popupWindow: PopupWindow, anchor: View) {
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // For example, a 1920 px tall display with the anchor's bottom at 300 px gives a popup
            // height of 1620 px.
            popupWindow.height = anchor.resources.displayMetrics.heightPixels - rect.bottom
            popupWindow.showAsDropDown(anchor, 0, 0)
        } else {
            popupWindow.showAsDropDown(anchor, 0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A popup still open when the activity is destroyed is dismissed here.
        if (filterWindow.isShowing) {
            filterWindow.dismiss()
        }
    }

    /**
     * Built lazily through `LazyViewModelFactory` on first access. `viewModel` returns this same
     * instance to the base class.
     */
    val assetsViewModel: FilterViewModel by viewModels { LazyViewModelFactory(this) }


}
