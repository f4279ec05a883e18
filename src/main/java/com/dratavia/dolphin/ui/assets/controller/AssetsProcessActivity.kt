/*
 * Shows an asset's process log as a list, driven entirely by the DealViewModel's processResult
 * LiveData. Each result either fills the RecyclerView with a fresh ProcessLogAdapter or, when it
 * has no log entries, hides the list container and shows contentLayout instead. Loading is started
 * only through the ActionCallback handed to the layout binding, which calls viewModel.load().
 */
package com.dratavia.dolphin.ui.assets.controller

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import app.databinding.ListToolbarBinding
import app.assetdetail.InventoryOperateViewModelFactory
import presenters.ActionCallback
import app.assets.ui.ProcessLogAdapter
import app.assets.viewmodel.DealViewModel

class AssetsProcessActivity :BaseVmActivity(){

    override val viewModel by viewModels<DealViewModel> { InventoryOperateViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListToolbarBinding>(this,R.layout.activity_assets_process)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each emission builds a new ProcessLogAdapter instead of updating the old one, and a null
        // or empty logInfoVoList takes the else branch, showing contentLayout and hiding the list.
        viewModel.processResult.observe(this, Observer {
            if(!it.logInfoVoList.isNullOrEmpty()){
                binding.container.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                val adapter = ProcessLogAdapter(this,it.logInfoVoList)
                binding.recyclerView.adapter = adapter
            }else{
                binding.container.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
        })
        // The layout's bound handler is the only caller of viewModel.load() here; the activity
        // never triggers a load on its own, so results appear only after whatever in the layout
        // invokes onAction.
        binding.setHandler(object :ActionCallback{
            override fun onAction() {
                viewModel.load()
            }
        })
    }

    companion object{
        const val DEFAULT_INDEX = 0x00
    }
}
