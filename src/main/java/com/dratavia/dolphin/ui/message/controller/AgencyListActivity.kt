/*
 * Shows the agency list from the view model in a vertical RecyclerView, and replaces the adapter
 * each time the agencies LiveData emits. The layout binding receives the view model and an action
 * callback that asks the view model to reload agencies. Toolbar navigation closes the screen.
 */
package com.dratavia.dolphin.ui.message.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AgencyAdapter
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.databinding.ToolbarDualBinding
import decoration.DividerItemDecoration2
import presenters.ActionCallback
import app.message.ui.AgencyClickListener
import app.message.ui.ProjectViewModelFactory
import util.dpToPx
import app.viewmodel6.AgencyListViewModel

class AgencyListActivity : BaseVmActivity(){

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * The view model is built lazily by the factory on first access, and the base class reads the
     * same instance as a LoginViewModel.
     */
    override val viewModel by viewModels<AgencyListViewModel> { ProjectViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarDualBinding>(this, R.layout.activity_agency_list)
        binding.setBindingOne(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The callback goes in as the second binding variable, so the layout can trigger a fresh
        // loadAgencies call.
        binding.setBindingTwo(object : ActionCallback {
            override fun onAction() {
                viewModel.loadAgencies()
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.agencies.observe(this, Observer {
            binding.recyclerView.adapter = AgencyAdapter(it, AgencyClickListener(this))
            // A divider is added only when the list has no decoration yet. Otherwise each new
            // emission would stack another 10dp gap between rows.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
                setColorRes(R.color.colorF5)
                setHeight(dpToPx(10f).toInt())
            }))
        })

    }

}
