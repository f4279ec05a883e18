/*
 * Shows a paged list of point records with pull-to-refresh and a drop-down filter popup. onCreate
 * binds the layout to PointRecordViewModel and wires its streams: network state goes to
 * RecordRefreshObserver, paged lists go to the record adapter, and filter menus go to
 * FilterListObserver. ChooseChangedEvent posts reach choose on the main thread. choose flips one
 * filter entry and writes the list back into filterMenus, which redraws the popup list. The
 * EventBus registration made in onCreate is released in onDestroy, which also dismisses the popup
 * if it is still showing.
 */
package com.dratavia.dolphin.ui.patrol.controller

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseVmActivity
import com.dratavia.dolphin.R
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.PointRecord
import app.base2.LoginViewModel
import app.databinding.ListRefreshBinding
import decoration.DividerItemDecoration2
import app.dialog.DatePickerDialog
import picture.event.ChooseChangedEvent
import app.patrol.ui.RecordViewModelFactory2
import app.patrol.ui.RecordDateListener
import app.repair.FilterMenuAdapter
import unnamed.FilterClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter4.PointRecordAdapter
import util.dpToPx
import app.viewmodel.PointRecordViewModel

/**
 * The base-class viewModel getter returns viewModel2, so both names reach the same
 * PointRecordViewModel instance.
 */
class PointRecordActivity: BaseVmActivity() {
    //创建viewModel
    val viewModel2: PointRecordViewModel by viewModels { RecordViewModelFactory2(this) }
    //提供给基类的viewModel
    override val viewModel: LoginViewModel get() = viewModel2

    companion object{
        const val defaultIndex = 0
    }

    /**
     * A full-screen popup holding the filter list; it is assigned in onCreate before any observer
     * that can show it is registered.
     */
    lateinit var filterWindow: PopupWindow

    lateinit var filterView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering first lets choose receive events for the whole life of the activity;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)

        //创建 viewBinding activity_point_record
        val binding: ListRefreshBinding =
            DataBindingUtil.setContentView(this, com.dratavia.dolphin.rg.R.layout.activity_point_record)
        binding.setViewModel(viewModel2)
        binding.lifecycleOwner = this

        //设置toolbar监听
        binding.toolbar.setNavigationOnClickListener { finish() }
        //设置recycleView
        val recycleView = binding.recyclerView
        val dividerBuilder = DividerItemDecoration2.Builder(this)
        dividerBuilder.setColor(com.dratavia.dolphin.rg.R.color.colorDivide)
        dividerBuilder.setHeight(dpToPx(10))
        recycleView.addItemDecoration(DividerItemDecoration2(dividerBuilder))

        // The retry lambda asks the factory for its current data source and does nothing when
        // there is none, because of the ?. call.
        val adapter = PointRecordAdapter { viewModel2.dataSourceFactory.getCurrentSource()?.retry() }

        adapter.mListener = object: PointRecordAdapter.PointRecordListener{
            override fun onPointRecordClick(record: PointRecord) {
                startActivity(Intent(this@PointRecordActivity,PointDetailActivity::class.java)
                    .putExtra("id",record!!.pointRecordId))
            }

            override fun onPointRecordAction(record: PointRecord) {
                // Opens the route registered as "/patrol/detail" (RouteDetailActivity), where the
                // id query value is injected into its id field.
                navigate("/patrol/detail?id=${record!!.routeRecordId}")
            }

        }

        recycleView.adapter = adapter
        // networkState is nullable; if it is null, no observer is attached and the refresh spinner
        // is never driven from network state.
        viewModel2.networkState?.observe(this, RecordRefreshObserver(adapter, binding))
        viewModel2.pagedList.observe(this, object: Observer<PagedList<PointRecord>>{
            override fun onChanged(t: PagedList<PointRecord>?) {
                val recyclerView =binding.recyclerView
                // A new LinearLayoutManager is set on every emission before the list is submitted.
                recyclerView.layoutManager = LinearLayoutManager(this@PointRecordActivity)
                adapter.submitList(t)
            }
        })

        //设置上拉下拉控件
        binding.refreshLayout.setOnRefreshListener { viewModel2.invalidate() }
        binding.refreshLayout.setColorSchemeResources(com.dratavia.dolphin.rg.R.color.colorAccent)
        //创建过滤 popupWindow
        filterView= LayoutInflater.from(this).inflate(com.dratavia.dolphin.rg.R.layout.pop_window_rv_top,null)
        // Width and height of -1 are MATCH_PARENT, and true makes the popup focusable.
        filterWindow = PopupWindow(filterView, -1, -1, true)
        val btnClear: Button = filterView.findViewById(R.id.btn_clear)!!
        val btnSure: Button = filterView.findViewById(R.id.btn_confirm)!!
        // Clear and confirm share FilterClickListener and differ only by the code passed, 0 for
        // clear and 1 for confirm.
        btnClear.setOnClickListener(FilterClickListener(0, this))
        btnSure.setOnClickListener(FilterClickListener(1, this))
        //设置透明背景
        filterWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewModel2.refreshing.observe(this, Observer {
            // The popup opens only when refreshing becomes true while the activity is at least
            // RESUMED, it is not already showing, and emptyView exists as the anchor.
            if(it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                if (!filterWindow.isShowing && binding.emptyView !=null){
                    filterWindow.showAsDropDown(binding.emptyView)
                }
            }
        })


        //loading 时弹出datePicker
        viewModel2.loading.observe(this, Observer { loading ->
            if (loading && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Every true loading value while resumed builds and shows a new dialog at the
                // bottom. The date listener is attached after the dialog is shown.
                DatePickerDialog(this).apply {
                    showAtLocation(binding.emptyView, Gravity.BOTTOM, 0, 0)
                }.let {
                    it.dateListener = RecordDateListener(this@PointRecordActivity)
                }
            }
        })

        //设置过滤popuWindow
        val recyclerView2 = filterView.findViewById<RecyclerView>(R.id.rv)!!
        recyclerView2.layoutManager = LinearLayoutManager(this)
        // The filter adapter starts with an empty list; its content arrives later through the
        // filterMenus observer.
        val filterMenus = ArrayList<FilterMenu>()
        val filterMenuAdapter = FilterMenuAdapter(filterMenus)
        // This looks up the same RecyclerView as recyclerView2 and gives it the filter adapter.
        filterView.findViewById<RecyclerView>(R.id.rv)!!.adapter = filterMenuAdapter

        viewModel2.filterMenus.observe(this, FilterListObserver(filterMenuAdapter))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        //如果filterWindow 还在显示，则dismiss
        if (filterWindow.isShowing) {
            // Dismissing here keeps the popup from outliving the activity's window.
            filterWindow.dismiss()
        }
    }

    /**
     * Delivery on the main thread allows the direct value assignment to filterMenus below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose (chooseChangedEvent: ChooseChangedEvent){
        val filterMenus = viewModel2.filterMenus.value
        // Toggles the status at groupIndex/childIndex. For example, true becomes false, and a null
        // status becomes !false, which is true. If the list or types is null, nothing is assigned.
        // The indexes are not range-checked.
        filterMenus?.get(chooseChangedEvent.groupIndex)
            ?.types?.get(chooseChangedEvent.childIndex)
            ?.status = !(filterMenus?.get(chooseChangedEvent.groupIndex)
            ?.types?.get(chooseChangedEvent.childIndex)
            ?.status
            ?: false)
        // Re-setting the same list makes LiveData emit again, so FilterListObserver reloads and
        // redraws the filter adapter.
        viewModel2.filterMenus.value = filterMenus
    }

}
