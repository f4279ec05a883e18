/*
 * Shows one route's detail as a list of point records, opened through the "/patrol/detail" route
 * with an id injected into the id field. onCreate binds the layout to RouteDetailViewModel,
 * rebuilds the list adapter on each routeDetail emission, and gives the binding a presenter whose
 * onAction calls loadDetail. A tap on an item opens ScanActivity for a result, and a long press
 * opens PointDetailActivity. Each RefreshRouteDetailEvent also reloads the detail. The EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.dratavia.dolphin.ui.patrol.controller

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.ui.inspection.controller.ScanActivity
import com.dratavia.dolphin.vo.PointRecordItem
import app.base2.LoginViewModel
import app.databinding.SummaryListBinding
import app.patrol.ui.TaskViewModelFactory
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback
import app.model2.RefreshRouteDetailEvent
import app.adapter2.PointRecordAdapter as PointRecordItemAdapter
import app.viewmodel.RouteDetailViewModel

@Route(path = "/patrol/detail")
class RouteDetailActivity : BaseVmActivity(), PointRecordItemAdapter.PointListener {
    val viewModelLazy: RouteDetailViewModel by viewModels { TaskViewModelFactory(this) }

    // activity提供的viewModel
    override val viewModel: LoginViewModel get() = viewModelLazy

    companion object {
        const val defaultIndex: Int = 0
    }

    @JvmField
    @Autowired
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //　注入id
        i0.a.c().d(this)
        //　记得注册
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        val binding: SummaryListBinding = DataBindingUtil.setContentView(this, com.dratavia.dolphin.rg.R.layout.activity_route_detail)
        binding.setModel(viewModelLazy)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Each detail emission builds a fresh adapter; selectedIndex must already hold a value or
        // the !! throws.
        viewModelLazy.routeDetail.observe(this, Observer { detail ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // The !! on pointRecords means a detail without records throws as well.
            PointRecordItemAdapter(detail.pointRecords!!).apply {
                // The adapter's selectedIndex comes from detail.status, while its currentIndex
                // comes from the view model's selectedIndex.
                selectedIndex = detail.status
                currentIndex = viewModelLazy.selectedIndex.value!!
                // The activity itself receives item clicks and long clicks as the adapter's
                // PointListener.
                onItemClick = this@RouteDetailActivity
            }.let { binding.recyclerView.adapter = it }
        })

        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                // 调load方法
                viewModelLazy.loadDetail()
            }
        })
    }

    /**
     * Passes the tapped item's pointId and pointRecordId to ScanActivity under request code 0.
     */
    override fun onItemClick(obj: PointRecordItem) {
        // 跳转到 ScanActivity 去扫描 id
        startActivityForResult(
            Intent(this,ScanActivity::class.java)
                .putExtra("pointId",obj?.pointId)
                .putExtra("pointRecordId",obj?.pointRecordId)
                ,0)

        Log.v("click","click")

    }

    override fun onItemLongClick(obj: PointRecordItem) {
        // Uses the same "id" extra for PointDetailActivity that PointRecordActivity sends.
        startActivity(Intent(this, PointDetailActivity::class.java)
                .putExtra("id", obj?.pointRecordId))
    }

    override fun onDestroy() {
        super.onDestroy()
        //记得反注册
        EventBus.getDefault().unregister(this)
    }

    //跟新详情页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(refresh: RefreshRouteDetailEvent) {
        // Any posted RefreshRouteDetailEvent reloads the detail on the main thread, and the
        // routeDetail observer then rebuilds the list.
        viewModelLazy.loadDetail()
    }

}
