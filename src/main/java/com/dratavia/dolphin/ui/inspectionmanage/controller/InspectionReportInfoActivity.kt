/*
 * Shows a paged list of device reports with a drop-down filter panel. ReportViewModel supplies
 * pagedReports, dataSourceState and filterMenus, which the activity feeds into
 * DeviceReportAdapter, the refresh layout and FilterPopupWindow. Filter choices arrive over
 * EventBus as ChooseChangedEvent. Each one flips a child type's status and re-posts the menus so
 * the popup redraws, and onConfirm or onClear then calls applyFilters. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, which also dismisses the popup if it is
 * showing.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import decoration.DividerItemDecoration2
import app.dialog.FilterPopupWindow
import app.inspection.factory.IdDetailViewModelFactory
import app.inspection.viewmodel.ReportViewModel
import app.util.CoroutineUtils
import app.util.ToastHelper
import app.databinding.RefreshDetailBinding
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import com.dratavia.dolphin.vo.FilterMenu
import app.adapter4.DeviceReportAdapter
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picture.event.ChooseChangedEvent

class InspectionReportInfoActivity : BaseVmActivity(), FilterPopupWindow.FilterOptionListener {

    /**
     * This overrides the base activity's viewModel, so the base class and this screen share the
     * same ReportViewModel, created through IdDetailViewModelFactory.
     */
    override val viewModel by viewModels<ReportViewModel>() { IdDetailViewModelFactory(this) }

    /**
     * Assigned in onCreate before any observer or onDestroy reads it.
     */
    private lateinit var filterWindow: FilterPopupWindow

    /**
     * FilterPopupWindow calls this on confirm; choose has already toggled the statuses in
     * filterMenus, so all that is left is to apply them.
     */
    override fun onConfirm() {
        viewModel.applyFilters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy; between the two, choose
        // receives events on the main thread.
        EventBus.getDefault().register(this)

        val binding = DataBindingUtil.setContentView<RefreshDetailBinding>(
                this,
                R.layout.activity_inspection_report_info)
        binding.setBindingItem(viewModel)
        binding.setLifecycleOwner(this)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Retry and refresh act on whichever source the factory holds at that moment; if it holds
        // none, the safe call makes them do nothing.
        val adapter = DeviceReportAdapter(retryAction = { viewModel.dataSourceFactory.getCurrentSource()?.retry() })
        // A tap copies the item's order number to the clipboard as plain text and then shows a
        // toast.
        adapter.mListener = (object : DeviceReportAdapter.DeviceReportListener {
            override fun onItemClick(item: DeviceReportBean) {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("\u5de5\u5355", item?.orderNumber)
                clipboardManager.setPrimaryClip(mClipData)
                ToastHelper.show("\u5de5\u5355\u5df2\u7ecf\u590d\u5236\u5230\u7c98\u8d34\u677f")
            }
        })
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this@InspectionReportInfoActivity)
                .setColor(R.color.colorDivide)
                .setSize(CoroutineUtils.dpToPx(10))
        ))

        viewModel.dataSourceState?.observe(this, Observer { state: NetworkState? ->
            adapter.setPlayState(state)
            // The spinner shows only for INIT_RUNNING; any other state hides it.
            binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
        })
        viewModel.pagedReports.observe(this, Observer { playlists ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this@InspectionReportInfoActivity)
            adapter.submitList(playlists)
        })

        // Invalidating the current source makes the paging factory create a new one, so
        // pagedReports emits a fresh list.
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSourceFactory.getCurrentSource()?.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        filterWindow = FilterPopupWindow(this)
        filterWindow.filterOptionListener = this
        // Every emission, including those re-posted by choose and onClear, replaces the popup
        // adapter's menus and redraws them.
        viewModel.filterMenus.observe(this, Observer { filterMenus: List<FilterMenu>? ->
            filterWindow.adapter.filterMenus = (filterMenus!!)
            filterWindow.adapter.notifyDataSetChanged()
        })
        // The popup opens only when isLoading turns true while the activity is resumed and the
        // popup is not already showing.
        viewModel.isLoading.observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean == true && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (!filterWindow.isShowing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val rect = CommonUtils.visibleRectOf(binding.divider)
                        // The height is the display height from CommonUtils minus the divider's
                        // visible bottom, so the popup fills the space below its anchor. For
                        // example, 1920 px minus a bottom of 400 gives 1520 px.
                        filterWindow.height = CommonUtils.getViewDisplayMetrics(binding.divider, "anchor.resources").heightPixels - rect.bottom
                        filterWindow.showAsDropDown(binding.divider, 0, 0)
                    } else {
                        filterWindow.showAsDropDown(binding.divider, 0, 0)
                    }
                }
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        // Events that arrive while the activity is not resumed are dropped, so filter state does
        // not change on a paused screen.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val report = viewModel
        val menus = report.filterMenus.value
        // The event's indexes pick a menu and one of its types; a null menu list or a null types
        // list gives null, and nothing is toggled.
        val child = menus?.get(chooseChangedEvent.menuIndex)?.types?.get(chooseChangedEvent.childIndex)
        if (child != null) child.status = !child.status
        // Reassigning the same list fires the observers, so the popup redraws with the toggled
        // status.
        report.filterMenus.value = menus
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Dismissing the popup here keeps its window from outliving the activity.
        if (filterWindow.isShowing) filterWindow.dismiss()
    }

    override fun onClear() {
        val report = viewModel
        val menus = report.filterMenus.value
        if (menus != null) {
            // Every type in every menu is reset to unselected before the list is re-posted.
            for (menu in menus) for (type in menu.types!!) type.status = false
        }
        report.filterMenus.value = (menus)
        // Applying filters after the reset hands the view model a selection with everything
        // cleared.
        report.applyFilters()
    }

}
