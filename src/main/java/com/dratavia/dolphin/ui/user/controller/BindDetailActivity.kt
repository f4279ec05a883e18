/*
 * Shows what BindDetailViewModel holds in a layout bound to it, with a toolbar back button that
 * closes the screen.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.account.BindDetailViewModel
import app.base.BaseVmActivity
import app.databinding.ActivityToolbarBinding
import app.search.community.IdViewModelFactory
import com.dratavia.dolphin.rg.R
import presenters.ActionCallback

class BindDetailActivity : BaseVmActivity() {
    override val viewModel: BindDetailViewModel by viewModels { IdViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityToolbarBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_bind_detail)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner the layout would not update when the view model's LiveData
        // changes.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@BindDetailActivity.finish()
            }
        })
        // The layout's listener action calls loadDetail, so the bound layout decides when the
        // detail is loaded or loaded again.
        binding.setListener(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDetail()
            }
        })
    }
}
