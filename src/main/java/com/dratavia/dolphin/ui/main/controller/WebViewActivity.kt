/*
 * Opens the address given in the "url" intent extra in a WebView. JavaScript is enabled and a
 * default WebViewClient keeps navigation inside the view. The toolbar's navigation button finishes
 * the activity.
 */
package com.dratavia.dolphin.ui.main.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.WebViewBinding5
import com.dratavia.dolphin.rg.R

class WebViewActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bind = DataBindingUtil.setContentView<WebViewBinding5>(this,
            R.layout.activity_x5_web_viewer
        )

        val url = intent.getStringExtra("url")
        bind.toolbar.setNavigationOnClickListener { finish() }
        val webViewSetting = bind.webView.settings
        webViewSetting.javaScriptEnabled = true
        bind.webView.webViewClient = WebViewClient()
        // When the extra is missing, nothing is loaded.
        url?.let { bind.webView.loadUrl(it) }
    }
}
