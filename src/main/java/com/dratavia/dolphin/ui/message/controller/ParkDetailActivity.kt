/*
 * Shows the park introduction in a WebView with JavaScript on and in-page link navigation blocked.
 * The bound handler triggers loadParkDetail. The detail observer passes communityIntro straight to
 * loadUrl, so that field must hold a loadable URL, and a null value throws. Tapping the cover
 * image opens LetActivity.
 */
package com.dratavia.dolphin.ui.message.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseActivity
import presenters.ActionCallback
import app.databinding.WebPageBinding2
import app.message.ui.ListViewModelFactory
import app.viewmodel6.ParkDetailViewModel
import com.dratavia.dolphin.rg.R

@Route(path = "/homepage/intoThePark")
class ParkDetailActivity : BaseActivity() {

    private val viewModel by viewModels<ParkDetailViewModel> { ListViewModelFactory(this) }

    /**
     * The lint check against enabling JavaScript is suppressed because the setting is turned on
     * below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebPageBinding2>(this, R.layout.activity_park_detail)
        binding.setPage(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Block navigation away from the loaded page
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }
        viewModel.detail.observe(this) {
            binding.webView.loadUrl(it.communityIntro!!)
        }
        binding.coverImage.setOnClickListener {
            // The Intent carries no extras, so LetActivity receives nothing from the loaded
            // detail.
            startActivity(Intent(this,LetActivity::class.java))
        }
        binding.setHandler(ActionCallback { viewModel.loadParkDetail() })
    }

}
