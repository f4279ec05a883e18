/*
 * Shows a paged patrol route list with pull-to-refresh, a sort popup and a filter popup, keeping
 * the list state in RouteViewModel. onCreateView creates the view model and wires the observers:
 * network state drives the adapter and spinner, each new PagedList goes to the adapter, loading
 * and refreshing open the popups, and filterMenus redraws the filter popup. Sort and filter
 * callbacks write back into the view model, then invalidate the list or rerun the search. EventBus
 * events, registered in onCreateView and unregistered in onDestroy, toggle filter options and
 * reload the rows.
 */
package app.patrol.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Route
import app.common.util.CommonUtils
import app.databinding.SwipeListBinding
import decoration.DividerItemDecoration2
import app.dialog.FilterPopupWindow
import app.dialog.SortPopupWindow
import app.di.AppContainer
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import app.util.ToastHelper
import app.viewmodel.RouteViewModel
import app.adapter4.RouteAdapter
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picture.event.ChooseChangedEvent

/**
 * 路线巡查界面
 */
class RouteListFragment : Fragment(),
    SortPopupWindow.ItemSelectListener,
    FilterPopupWindow.FilterOptionListener {

    companion object {
        /**
         * Shows the popup under the anchor. From API 24 its height is first set to the screen
         * height minus the bottom of CommonUtils.visibleRectOf(anchor), e.g. 2000 − 1700 = 300 px;
         * older versions keep the popup's own height.
         */
        fun showPopup(dropdown: PopupWindow, anchor: View, xOff: Int, yOff: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val visibleDisplayFrame = CommonUtils.visibleRectOf(anchor
                )

                val screenHeight = anchor.resources.displayMetrics.heightPixels

                dropdown.height = screenHeight - visibleDisplayFrame.bottom

                dropdown.showAsDropDown(anchor, xOff, yOff)
            } else {
                dropdown.showAsDropDown(anchor, xOff, yOff)
            }
        }
    }

    /**
     * Set in onCreateView; the popup and EventBus callbacks all read it.
     */
    lateinit var viewModel: RouteViewModel

    /**
     * Sort popup choice. Only a position different from sortType, or any position while sortType
     * is null, moves the single selected flag in sortList and resets loading; choosing 2 while 2
     * is set skips that. Either way the sort and filter are written into the query map when it
     * exists, and the list is invalidated.
     */
    override fun onItemSelected(position: Int) {
        viewModel.run {
            if (sortType.value == null || position != sortType.value) {
                sortList.forEach { it.status = false }
                sortList[position].status = true
                sortType.value = position
                loading.value = false
            }

            query.value?.let {
                it["sort"] = "$position"          // 设置排序方式
                it["filter"] = buildFilterJson() // 设置筛选方式
            }

            invalidate()
        }
    }

    lateinit var sortWindow: SortPopupWindow
    lateinit var filterWindow: FilterPopupWindow

    override fun onConfirm() {
        viewModel.applySearch()
    }

    override fun dismiss() {
        viewModel.loading.value = false
    }

    /**
     * Unchecks every option of every filter menu, reassigns filterMenus to itself so its observer
     * redraws the popup, then reruns the search. A menu whose types is null throws.
     */
    override fun onClear() {
        viewModel.filterMenus.value?.forEach { menu ->
            menu.types!!.forEach { it.status = false }
        }

        viewModel.filterMenus.value = viewModel.filterMenus.value

        viewModel.applySearch()
    }

    /**
     * Flips one filter option named by group and child index, only while resumed. Null menus or
     * types are skipped, but an index past a list's end throws IndexOutOfBoundsException, since ?.
     * guards null only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(event: ChooseChangedEvent) {
        // 如果在后台了，不执行回调操作
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        val groupPosition = event.groupIndex
        val childPosition = event.childIndex

        viewModel.run {
            val filter = this@run.filterMenus
            filter.value?.get(groupPosition)?.
                    types?.get(childPosition)?.apply { status = !status }

            // Force update.
            this@run.filterMenus.value = filter.value
        }
    }

    /** A point of a route was checked in: the rows show its new counts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: app.model2.RefreshRouteDetailEvent) { viewModel.invalidate() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Guarded because onCreateView can run again for the same fragment, and EventBus throws on
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val act = context!!

        val dataSource = AppContainer.getInstance(act).getRepository()
        // ViewModelProvider keeps one RouteViewModel per fragment, so a recreated view reuses it
        // and the factory runs only the first time.
        viewModel = ViewModelProvider(this, RouteViewModelFactory(dataSource))
            .get(RouteViewModel::class.java)

        val databinding = DataBindingUtil.inflate<SwipeListBinding>(
            inflater, R.layout.fragment_route, container, false)
        databinding.setListState(viewModel)
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        databinding.lifecycleOwner = this

        with(databinding.recyclerView) {
            // 增加间距
            val divider = DividerItemDecoration2.DividerBuilder(act)
                .addColorResource(R.color.colorDivide)
                .setThickness(CoroutineUtils.dpToPx(10))

            addItemDecoration(DividerItemDecoration2(divider))
        }

        // Retry from the adapter retries the current paging source, or does nothing when none
        // exists.
        val adapter1 = RouteAdapter { viewModel.dataSourceFactory.getCurrentSource()?.retry() }
        adapter1.mListener = RouteNavigator()
        databinding.recyclerView.adapter = adapter1
        viewModel.networkState?.observe(viewLifecycleOwner,
            RouteRefreshObserver(adapter1, databinding)
        )

        viewModel.pagedList.observe(viewLifecycleOwner, object : Observer<PagedList<Route>> {
            override fun onChanged(routes: PagedList<Route>?) {
                databinding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter1.submitList(routes)
            }
        })

        databinding.refreshLayout.setOnRefreshListener { viewModel.invalidate() }
        databinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // 排序 popup
        viewModel.sortList.also {
            sortWindow = SortPopupWindow(act, it)
            sortWindow.itemSelectListener = this
        }

        // 筛选 popup
        filterWindow = FilterPopupWindow(act).apply {
            filterOptionListener = this@RouteListFragment
        }

        // A true loading value opens the sort popup and a true refreshing value opens the filter
        // popup, through WindowToggleObserver types 0 and 1; false leaves an open popup alone.
        viewModel.loading.observe(
            viewLifecycleOwner,
            WindowToggleObserver(0, this, databinding)
        )

        viewModel.refreshing.observe(
            viewLifecycleOwner,
            WindowToggleObserver(1, this, databinding)
        )

        // Each filterMenus value is pushed into the filter popup's adapter with a full redraw;
        // onClear and choose reassign the same list to trigger it.
        viewModel.filterMenus.observe(viewLifecycleOwner, object : Observer<List<FilterMenu>> {
            override fun onChanged(menus: List<FilterMenu>) {
                filterWindow.adapter.also {
                    it.filterMenus = menus
                    it.notifyDataSetChanged()
                }
            }
        })

        // A toast reports a load failure each time empty is set to true.
        viewModel.empty.observe(viewLifecycleOwner, LoadErrorObserver)

        return databinding.root
    }

    private object LoadErrorObserver : Observer<Boolean> {

        override fun onChanged(t: Boolean) {
            if (t) {
                ToastHelper.show("获取数据失败")
            }
        }
    }

    /**
     * The EventBus registration from onCreateView lasts until here, past onDestroyView, so events
     * can still arrive while no view exists; any popup still open is closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        if (sortWindow.isShowing) {
            sortWindow.dismiss()
        }

        if (filterWindow.isShowing) {
            filterWindow.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 排序/筛选弹窗显示状态监控
     */
    class WindowToggleObserver(
        private val type: Int,
        private val fragment: RouteListFragment,
        private val binding: SwipeListBinding): Observer<Boolean> {

        /**
         * type selects the popup: 0 sort, 1 filter, any other value nothing. A popup opens only on
         * true while the fragment is resumed and the popup is not already showing, placed under
         * emptyView with zero offset.
         */
        override fun onChanged(t: Boolean) {
            when (type) {
                0 -> {
                    if (t &&
                        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (!fragment.sortWindow.isShowing) {
                            showPopup(
                                fragment.sortWindow,
                                binding.emptyView,
                                0, 0
                            )
                        }
                    }
                }
                1 -> {
                    if (t &&
                        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (!fragment.filterWindow.isShowing && binding.emptyView != null) {
                            showPopup(
                                fragment.filterWindow,
                                binding.emptyView,
                                0, 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 适配器回调
     */
    class RouteNavigator : RouteAdapter.RouteItemListener {
        /**
         * Builds /patrol/detail?id= plus the route's routeRecordId and calls navigation on the
         * result; a null route throws NullPointerException.
         */
        override fun onItemClick(route: Route?) {
            i0.a.c().a(Uri.parse("/patrol/detail?id=" + route!!.routeRecordId))
                .navigation()
        }
    }

    /**
     * 页面刷新状态监控
     */
    class RouteRefreshObserver(
        private val adapter: RouteAdapter,
        private val binding: SwipeListBinding): Observer<NetworkState> {

        override fun onChanged(its: NetworkState?) {
            adapter.setNetworkState(its)
            binding.refreshLayout.isRefreshing = its == NetworkState.INIT_RUNNING
        }
    }

    /**
     * 用于传递仓库数据
     */
    class RouteViewModelFactory(private val repository: DolphinRepository) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RouteViewModel(repository) as T
        }
    }
}
