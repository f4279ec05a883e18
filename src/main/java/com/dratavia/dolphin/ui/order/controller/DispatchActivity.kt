/*
 * Lets the user pick one worker from a list and returns that choice to the caller. WorkerAdapter
 * shows viewModel.workers. Tapping a row stores the worker's id and dealName in orderId and
 * orderName and marks it as selected. A keyword in message filters workersSnapshot into workers.
 * When loading emits, the chosen id and name go back as the "id" and "name" extras of the result
 * Intent.
 */
package com.dratavia.dolphin.ui.order.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.databinding.FormBinding3
import decoration.DividerItemDecoration2
import app.deal.WorkerListViewModel
import app.order.factory.CommunityViewModelFactory
import app.repair.WorkerAdapter
import util.dp
import app.widget.KeywordBindingAdapter
import presenters.ActionCallback
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Worker
import kotlin.math.roundToInt

/**
 * 指派维修人页面
 */
class DispatchActivity : BaseVmActivity() {

    // viewModel
    override val viewModel by viewModels<WorkerListViewModel> { CommunityViewModelFactory(this) }


    /**
     * This is lateinit because the selection listener, created in the same expression, refers back
     * to it.
     */
    lateinit var adapter: WorkerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FormBinding3>(this, R.layout.activity_dispatch)
        binding.formState = viewModel
        binding.lifecycleOwner = this

        // 设置标题栏
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // 人员列表
        binding.itemList.layoutManager = LinearLayoutManager(this)
        adapter = WorkerAdapter(emptyList(), object : KeywordBindingAdapter.OnKeywordClickListener<Worker> {
            override fun onItemSelected(vo: Worker) {
                viewModel.orderId.value = vo.id
                viewModel.orderName.value = vo.dealName
                adapter.selectedId = vo.id
                // The whole list is refreshed, so both the old and the new selection rebind.
                adapter.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {}
        })
        binding.itemList.adapter = adapter
        viewModel.workers.observe(this, Observer {
            adapter.items = it
            // 更新列表结果
            adapter.notifyDataSetChanged()
        })
        binding.itemList.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this).apply {
                    color(R.color.colorDivide)
                    size(dp(0.5f).roundToInt())
                }
            )
        )


        // 监听派单指派结果
        viewModel.loading.observe(this, Observer {
            // Any emission of loading ends the screen, whatever its value, and returns the current
            // selection.
            Intent().putExtra("id", viewModel.orderId.value)
                .putExtra("name", viewModel.orderName.value)
                .apply {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
        })
        // 监听关键字, 过滤人员列表
        viewModel.message.observe(this, Observer {
            with(viewModel) {
                // Filtering always starts from workersSnapshot, so clearing the keyword restores
                // the full list. The !! calls throw if the snapshot, a dealName or the keyword is
                // null. For example, the keyword "Li" keeps only workers whose dealName contains
                // "Li", case-sensitively.
                workers.value = workersSnapshot.value!!.filter {
                    it.dealName!!.contains(message.value!!)
                }
            }

        })


        // 设置点击回调
        binding.pageState = object : ActionCallback {
            override fun onAction() {
                // The page-state retry action reloads the workers.
                viewModel.loadWorkers()
            }
        }

    }


}
