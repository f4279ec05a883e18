/*
 * Shows a notice as a web page. The layout is bound to DetailViewModel, and each time detail
 * emits, NoticeDetailUrlObserver loads its URL into the WebView. The presenter's action launches a
 * new DetailLoadJob in viewModelScope to fetch the detail, and the toolbar's navigation button
 * closes the screen.
 */
package com.dratavia.dolphin.ui.notice.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import app.databinding.WebPageBinding4
import ui.notice.factory.NoticeListFactory
import kotlinx.coroutines.launch
import app.notice.DetailLoadJob
import app.notice.DetailViewModel
import presenters.ActionCallback

class NoticeDetailUrlActivity : BaseActivity() {

    val viewModel by viewModels<DetailViewModel> { NoticeListFactory(this) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: WebPageBinding4 = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail_url)
        binder.setModel(viewModel)
        binder.lifecycleOwner = this

        binder.toolbar.setNavigationOnClickListener { finish() }
        binder.setPresenter(object : ActionCallback {
            override fun onAction() {
                viewModel.viewModelScope.launch { DetailLoadJob(viewModel).load() }
            }
        })

        val webView = binder.webView
        // Pages may run scripts, hence the suppressed lint check; without a WebChromeClient,
        // JavaScript dialogs such as alert would not be shown.
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()

        viewModel.detail.observe(this, NoticeDetailUrlObserver(binder))
    }

}
