/*
 * Shows the deal-log list screen. The layout is bound to a DealLogViewModel, which is also exposed
 * to the base activity through its viewModel property. The activity observes the model's logs and
 * fills the RecyclerView from them, and the bound click handler triggers a reload.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ai.alarm.viewmodel.DealLogViewModel
import app.caltefen.CalteFenDetailViewModelFactory
import app.alarm.ui.DealLogAdapter
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.ToolbarListBinding
import com.dratavia.dolphin.rg.R
import presenters.ActionCallback

class CalteFenDealLogActivity : BaseVmActivity() {

    private val dealLogViewModel: DealLogViewModel by viewModels { CalteFenDetailViewModelFactory(this@CalteFenDealLogActivity) }
    /**
     * The base class sees the deal-log model through its LoginViewModel-typed property, so both
     * names refer to one instance.
     */
    override val viewModel: LoginViewModel get() = dealLogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarListBinding>(this, R.layout.activity_ai_alarm_deal_log)
        binding.setViewModel(dealLogViewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        dealLogViewModel.logs.observe(this) {
            // A null or empty list sets loading true and leaves any earlier adapter attached; each
            // non-empty list replaces the whole adapter rather than updating it.
            if (it.isNullOrEmpty()){//判断是否有数据
                dealLogViewModel.loading.value = true
            }else{
                dealLogViewModel.loading.value = false
                val adapter = DealLogAdapter(this@CalteFenDealLogActivity, it)
                binding.recyclerView.adapter = adapter
            }
        }
        // Logs are requested only through this handler, since nothing in onCreate calls loadLogs
        // directly.
        binding.setClickHandler(ActionCallback {
            dealLogViewModel.loadLogs()
        })
    }
}
