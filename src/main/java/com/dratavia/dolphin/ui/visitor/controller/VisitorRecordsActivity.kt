/*
 * Shows a paged, pull-to-refresh list of visitor records with a dropdown filter panel. The view
 * model supplies the paged list, network state and filter menus, and the activity observes them to
 * drive the adapter, the refresh spinner and the popup's menu adapter. Filter choices arrive as
 * EventBus events on the main thread and flip a type's status in place; the menu LiveData is then
 * reassigned so its observers run again. Clearing or confirming the popup calls applyFilters.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dratavia.dolphin.ui.visitor.controller

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Visitor
import app.visitor.viewmodel.VisitorListViewModel
import decoration.DividerItemDecoration2
import app.databinding.RefreshListBinding9
import app.visitor.viewmodel.FilterSearchLoader
import app.ui.VisitorActivityTypeViewModelFactory
import app.dialog.FilterPopupWindow
import app.base.BaseVmActivity
import adapter.VisitorAdapter
import network.state.NetworkState
import picture.event.ChooseChangedEvent
import presenters.ActionCallback
import util._dp
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/discover/visitor")
class VisitorRecordsActivity : BaseVmActivity(), FilterPopupWindow.FilterOptionListener {
    override val viewModel by viewModels<VisitorListViewModel> { VisitorActivityTypeViewModelFactory(this) }
    internal lateinit var filterWindow: FilterPopupWindow

    /**
     * The event's indexes pick a menu group, then a type inside it; a null menu list or null types
     * list skips the toggle, while an index out of range throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        viewModel.filterMenus.value?.get(chooseChangedEvent.groupIndex)?.types?.get(chooseChangedEvent.childIndex)?.also {
            it.status = !it.status
        }
        // Reassigning the same list makes LiveData notify observers even though the object is
        // unchanged, so the filter menu observer refreshes the popup adapter.
        viewModel.filterMenus.value = viewModel.filterMenus.value
    }

    /**
     * Unchecks every type in every group, republishes the menus so the popup redraws, then applies
     * the now empty selection.
     */
    override fun onClear() {
        with(viewModel) {
            filterMenus.value?.forEach { filterMenu ->
                filterMenu.types?.forEach {
                    it.status = false
                }
            }
            filterMenus.value = filterMenus.value
            applyFilters()
        }
    }

    override fun onConfirm() {
        viewModel.applyFilters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<RefreshListBinding9>(this, R.layout.activity_visitor_records)
        binding.listState = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.dividerBottom.setOnClickListener {
            // The current "filter" query entry is passed on as the "type" extra; it is null when
            // the query or that key is missing.
            startActivity(Intent(this, VisitorSearchActivity::class.java).putExtra("type", viewModel.query.value?.get("filter")))
        }
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.setColor(R.color.colorDivide)
        dividerBuilder.setSize(10._dp)
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        // The retry callback acts only when the factory currently holds a data source.
        val visitorAdapter = VisitorAdapter { viewModel.dataSourceFactory.currentSource?.retry() }
        visitorAdapter.listener = object : VisitorAdapter.VisitorListener {
            override fun onCheckPassport(visitor: Visitor?) {
                visitor?.let { i0.a.c().a(Uri.parse("/visitor/code?id=${it.id}")).navigation() }
            }

            override fun onApplyAgain(visitor: Visitor?) {
                val id = visitor!!.id!!
                with(viewModel) {
                    // The loading flag is set only after load returns, so the loading observer
                    // below invalidates the list once that work is done.
                    viewModelScope.launch(createFallbackHandler() + scope) {
                        FilterSearchLoader(this@with, id).load()
                        loading.value = true
                    }
                }
            }

            override fun onPhoneCall(visitor: Visitor?) {
                visitor?.let {
                    startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:${it.userPhone}") })
                }
            }
        }
        binding.recyclerView.adapter = visitorAdapter
        viewModel.networkState?.observe(this, Observer {
            visitorAdapter.setLoadState(it)
            // The spinner shows only for the initial load state, not for later page loads.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedList.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            visitorAdapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        filterWindow = FilterPopupWindow(this).apply {
            filterOptionListener = this@VisitorRecordsActivity
        }
        viewModel.loading.observe(this, Observer {
            // The flag is reset to false before invalidating, so each true value triggers exactly
            // one reload.
            if (it) {
                viewModel.loading.value = false
                viewModel.invalidateDataSource()
            }
        })
        viewModel.refreshing.observe(this, Observer {
            // The popup opens only while the activity is resumed and the popup is not already
            // showing, so repeated refreshing values do not stack it.
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !filterWindow.isShowing) {
                val anchor = binding.dividerTop
                if (Build.VERSION.SDK_INT >= 24) {
                    // Limit the popup to the space below the anchor
                    val rect = Rect()
                    anchor.getGlobalVisibleRect(rect)
                    // For example, a 2000 px tall display with the anchor's visible bottom at 400
                    // px gives a popup height of 1600 px.
                    filterWindow.height = anchor.resources.displayMetrics.heightPixels - rect.bottom
                    filterWindow.showAsDropDown(anchor, 0, 0)
                } else {
                    filterWindow.showAsDropDown(anchor, 0, 0)
                }
            }
        })
        // Each new menu list replaces the popup adapter's data and redraws it fully.
        viewModel.filterMenus.observe(this, Observer<List<FilterMenu>> {
            filterWindow.adapter.also { menuAdapter ->
                menuAdapter.filterMenus = it
                menuAdapter.notifyDataSetChanged()
            }
        })
        // The page state action reloads the filter menus.
        binding.pageState = object : ActionCallback {
            override fun onAction() {
                viewModel.loadFilterMenus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
