/*
 * Shows one notice detail bound to NoticeDetailViewModel. The toolbar's navigation button closes
 * the screen, and the layout's action loads the item. Each action tap builds a fresh ItemLoadJob
 * and launches it in viewModelScope, so the load is tied to the view model rather than the
 * activity. It is cancelled only when the view model is cleared.
 */
package com.dratavia.dolphin.ui.notice.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import app.databinding.InfoHeaderBinding
import ui.notice.factory.NoticeDetailFactory
import kotlinx.coroutines.launch
import app.notice.ItemLoadJob
import app.notice.NoticeDetailViewModel
import presenters.ActionCallback

class NoticeDetailActivity : BaseActivity() {

    private val viewModel by viewModels<NoticeDetailViewModel> { NoticeDetailFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: InfoHeaderBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail)
        binder.setInfo(viewModel)
        binder.lifecycleOwner = this
        binder.toolbar.setNavigationOnClickListener { finish() }
        binder.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.viewModelScope.launch { ItemLoadJob(viewModel).load() }
            }
        })
    }

}
