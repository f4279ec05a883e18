package com.dratavia.dolphin.ui.assets.controller

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import databinding.ActivityAssetsProcessBinding
import com.dratavia.dolphin.ui.assets.controller.AssetsProcessViewModelFactory
import mvvm.BaseViewModel
import presenters.ActionCallback
import app.assets.ui.ProcessLogAdapter
import app.assets.viewmodel.AssetsProcessViewModel

/**
 * Shows the process log list from processResult, or an empty view when there is nothing to show.
 */
class AssetsProcessActivity :BaseVmActivity(){

    private val viewModel by viewModels<AssetsProcessViewModel> { AssetsProcessViewModelFactory(this) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAssetsProcessBinding>(this,R.layout.activity_assets_process)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        viewModel.processResult.observe(this, Observer {
            // Null and empty lists both show the empty view. A new adapter is built for every
            // non-empty result.
            if(!it.logInfoVoList.isNullOrEmpty()){
                binding.clMain.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                val adapter = ProcessLogAdapter(this,it.logInfoVoList)
                binding.rv.adapter = adapter
            }else{
                binding.clMain.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            }
        })
        // The layout calls this handler, which runs viewModel.load() again.
        binding.handler = object :ActionCallback{
            override fun onAction() {
                viewModel.load()
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0x00
    }
}
