/*
 * Lists workers so the user can pick one, then returns the choice to the caller. Picking a worker
 * records it in CalteFenWorkerViewModel and updates the adapter. Typing a keyword narrows the
 * shown workers from allWorkers. Any emission of loading ends the screen with RESULT_OK, carrying
 * the chosen id and name.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.caltefen.CalteFenSummaryViewModelFactory
import app.alarm.ui.WorkerAdapter
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.databinding.PageListBinding2
import util.dp
import app.widget.KeywordBindingAdapter
import ai.alarm.viewmodel.CalteFenWorkerViewModel
import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker
import decoration.DividerItemDecoration2
import kotlin.math.roundToInt
import app.base2.LoginViewModel
import presenters.ActionCallback

class CalteFenDispatchActivity : BaseVmActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val workerViewModel: CalteFenWorkerViewModel by viewModels {
        CalteFenSummaryViewModelFactory(this)
    }

    /**
     * Assigned in onCreate before the list can be clicked, and read inside the selection listener.
     */
    lateinit var adapter: WorkerAdapter
    override val viewModel: LoginViewModel
        get() = workerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_alarm_dispatch)
        val binding = DataBindingUtil.setContentView<PageListBinding2>(this, R.layout.activity_ai_alarm_dispatch)
        binding.setSettingsViewModel(workerViewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Selecting a worker stores its id in chosenWorkerId and its name in chooseName. Both are
        // returned to the caller when loading emits.
        adapter = WorkerAdapter(emptyList(), object : KeywordBindingAdapter.OnKeywordClickListener<CalteFenWorker> {
            override fun onItemSelected(item: CalteFenWorker) {
                val id = item.id
                workerViewModel.chosenWorkerId.value = id
                // The name goes into searchTitle, which is what the result's "name" extra reads.
                workerViewModel.searchTitle.value = item.name
                // The adapter's selectedId is updated and all rows are redrawn so they reflect the
                // new choice.
                adapter.selectedId = id
                adapter.notifyDataSetChanged()
            }

            override fun onItemClick(position: Int) {}
        })
        binding.recyclerView.adapter = adapter
        workerViewModel.workers.observe(this, Observer {
            // The adapter's list is replaced and fully redrawn on each change, including after
            // filtering.
            adapter.workers = it
            adapter.notifyDataSetChanged()
        })
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).setColor(R.color.colorDivide).setHeight(
                0.5f.dp.roundToInt()
        )))
        workerViewModel.loading.observe(this, Observer {
            // chosenWorkerId is null if nothing was picked, and the detail screen's
            // onActivityResult then throws on its "id" extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("id", workerViewModel.chosenWorkerId.value)
                    .putExtra("name", workerViewModel.searchTitle.value))
            finish()
        })
        // 按关键字过滤工作人员
        workerViewModel.keyWord.observe(this, Observer {
            // Case-sensitive substring match against allWorkers; an empty keyword keeps every
            // worker, and a null allWorkers, worker name or keyword throws.
            workerViewModel.workers.value = workerViewModel.allWorkers.value!!.filter { worker ->
                worker.name!!.contains(workerViewModel.keyWord.value!!)
            }
        })
        binding.setHandler(object : ActionCallback {
            // The handler callback reloads the worker list.
            override fun onAction() {
                workerViewModel.loadWorkers()
            }
        })
    }

}
