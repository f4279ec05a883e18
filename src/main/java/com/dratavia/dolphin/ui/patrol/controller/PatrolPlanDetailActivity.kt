/*
 * Lists the patrol records of one plan and handles checking in at a point by scanning its code.
 * Once PatrolPlanViewModel emits planDetailRefresh, the record adapter is built from that detail,
 * and the page-status, record-list and pull-to-refresh handlers are wired up. A scan result that
 * names the current record's point opens PatrolPlanDotActivity. A later PatrolSubmitEvent,
 * delivered on the main thread, reloads the detail and patches the row held in selectedPosition.
 */
package com.dratavia.dolphin.ui.patrol.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ScanResult
import app.databinding.DetailListBinding
import decoration.DividerItemDecoration2
import event.PatrolSubmitEvent
import app.adapter4.PatrolRecordAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.patrol.ui.PatrolDetailListObserver
import app.patrol.ui.PatrolDetailViewModelFactory
import app.patrol.ui.PatrolRefreshListener
import app.patrol.ui.RecordActionListener
import app.patrol.ui.RecordRefreshObserver
import app.patrol.ui.RecordRetryAction
import presenters.ActionCallback
import app.util.ToastHelper
import util.dp
import app.viewmodel.PatrolPlanViewModel

class PatrolPlanDetailActivity : BaseVmActivity() {

    override val viewModel by viewModels<PatrolPlanViewModel> { PatrolDetailViewModelFactory(this) }

    companion object {
        const val defaultIndex = 0

    }

    lateinit var adapter: PatrolRecordAdapter

    lateinit var binding: DetailListBinding

    // 点击扫码的位置，为了刷新列表用
    var selectedPosition = -1


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 is handled. Its "result" extra is JSON, and
        // text that does not parse as a ScanResult becomes null and gets the same toast as a wrong
        // point.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val result = data!!.getStringExtra("result")
            val s: ScanResult? = try {
                Gson().fromJson(result, ScanResult::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            // 当前扫描的码必须是当前巡更的点
            if (s != null && s.id == viewModel.currentRecord.value!!.pointId) {
                this.startActivity(Intent(this, PatrolPlanDotActivity::class.java).putExtra("pointId", s.id)
                    .putExtra("recordId", viewModel.currentRecord.value!!.pointRecordId)
                    .putExtra("status", viewModel.currentRecord.value!!.status))

            } else {
                ToastHelper.show("不是当前巡更点，请重新确认")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView<DetailListBinding>(this, R.layout.activity_patrol_plan_detail)
        binding.setDetailModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.setPageModel(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDetail()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Divider lines are inset 15 dp on each side and are 0.5 dp high, truncated to whole
        // pixels: at density 3 that gives 1 px, and at density 1 it becomes 0 px.
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this)
            .color(R.color.colorDivide).margin(15.dp(),
                15.dp()).height(0.5f.dp().toInt())))

        viewModel.planDetailRefresh.observe(this, Observer {
            // The adapter takes true when the detail's isOrder equals "1", plus the isManage
            // value, so it can only be built here. isManage must already hold a value or the !!
            // throws.
            adapter = PatrolRecordAdapter(viewModel.planDetailRefresh.value!!.isOrder == "1",
                viewModel.isManage.value!!,
                RecordRetryAction(this))
            adapter.mListener = RecordActionListener(this)
            binding.recyclerView.adapter = adapter
            // pageStatus is nullable, and when it is null no page-status observer is attached.
            viewModel.pageStatus?.observe(this, RecordRefreshObserver(this))

            viewModel.records.observe(this, PatrolDetailListObserver(this))
            binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
            binding.refreshLayout.setOnRefreshListener(PatrolRefreshListener(this))
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDot(refreshDotEvent: PatrolSubmitEvent) {
        viewModel.loadDetail()
        // -1 means no row is waiting for an update. After the row's status is patched with the
        // event's workCode and its factUser with the current user's realName, the reset stops a
        // later event from overwriting the same row.
        if (selectedPosition != -1) {
            viewModel.records.value!![selectedPosition]!!.status = refreshDotEvent.workCode!!
            viewModel.records.value!![selectedPosition]!!.factUser = viewModel.user.value!!.realName!!
            adapter.notifyDataSetChanged()
            selectedPosition = -1
        }
    }

}
