/*
 * Hosts a feedback form bound, as detail, to a FeedbackViewModel that OrderSearchViewModelFactory
 * builds. The toolbar arrow leaves without setting a result. When the view model's finished value
 * emits, the screen returns RESULT_OK and closes.
 */
package com.dratavia.dolphin.ui.order.controller

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseVmActivity
import app.databinding.EditFormBinding2
import app.deal.FeedbackViewModel
import app.order.factory.OrderSearchViewModelFactory
import com.dratavia.dolphin.rg.R

class FeedbackActivity : BaseVmActivity() {

    override val viewModel by viewModels<FeedbackViewModel> { OrderSearchViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditFormBinding2>(this, R.layout.activity_feedback)
        binding.detail = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        // 标题
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 完成后返回结果
        viewModel.finished.observe(this, Observer {
            // Any emission counts as done, whatever its value.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
