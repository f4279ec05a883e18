/*
 * Hosts the screen for closing a work order, with the layout bound to a CloseViewModel that
 * SearchViewModelFactory builds. The toolbar arrow leaves without setting a result. When the view
 * model's finished value emits, the screen returns RESULT_OK to its caller and closes.
 */
package com.dratavia.dolphin.ui.order.controller

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseVmActivity
import app.databinding.SearchBarBinding4
import app.deal.CloseViewModel
import app.order.factory.SearchViewModelFactory
import com.dratavia.dolphin.rg.R

/**
 * 关闭工单页面
 *
 */
class CloseActivity : BaseVmActivity() {

    override val viewModel by viewModels<CloseViewModel> { SearchViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchBarBinding4>(this, R.layout.activity_close)
        binding.model = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        //设置顶部标题栏
        binding.toolbar.setNavigationOnClickListener { finish() }

        //关闭完成后返回结果
        viewModel.finished.observe(this, Observer {
            // Any emission of finished counts as done, whatever its value.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
