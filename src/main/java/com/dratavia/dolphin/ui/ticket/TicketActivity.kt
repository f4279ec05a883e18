/*
 * Shows a web page in a WebView and passes the stored auth token in the page URL. A coroutine on
 * the main thread reads the first token row on the IO dispatcher. Once that returns, it sets the
 * toolbar handler, configures the WebView and loads the page. Both the toolbar arrow and the back
 * key step back through the WebView history before closing the activity.
 */
package com.dratavia.dolphin.ui.ticket

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.AuthToken
import app.base.BaseActivity
import app.databinding.WebViewBinding5
import app.di.AppContainer
import kotlinx.android.synthetic.main.activity_x5_web_viewer.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered with ARouter, so this path string can open the activity.
 */
@Route(path = "/exitTicket/apply")
class TicketActivity : BaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: WebViewBinding5 =
            DataBindingUtil.setContentView(this, R.layout.activity_x5_web_viewer)

        val container: AppContainer = AppContainer.getInstance(this)

        binding.toolbar.title = "出门证列表"

        // lifecycleScope cancels this coroutine if the activity is destroyed before the read
        // finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            val jwtToken: AuthToken = withContext(Dispatchers.IO) {
                // Index 0 throws if no token row exists; with several rows only the first is used.
                container.getDatabase().authTokenDao().getAll()[0]
            }

            // The token sits after the '#', so it reaches the page's script but is not sent to the
            // server in the request.
            val url = "https://static.example/fe/app/publish/1.0.0/index.html#/passApply?token=" + jwtToken.Authorization

            // Set only after the token loads, so until then the navigation icon has no handler.
            binding.toolbar.setNavigationOnClickListener {
                if (this@TicketActivity.webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }

            val webSettings = binding.webView.settings

            webSettings.javaScriptEnabled = true

            webSettings.setSupportZoom(false)

            // Together with loadWithOverviewMode, this lets the page's viewport set its width and
            // start zoomed out to fit the screen.
            webSettings.useWideViewPort = true

            webSettings.loadWithOverviewMode = true

            webSettings.defaultTextEncodingName = "utf-8"

            webSettings.loadsImagesAutomatically = true

            webSettings.javaScriptEnabled = true

            webSettings.allowFileAccess = true

            webSettings.domStorageEnabled = true

            webSettings.allowFileAccess = true

            binding.webView.isScrollContainer = false

            binding.webView.isVerticalScrollBarEnabled = false

            binding.webView.isHorizontalScrollBarEnabled = false

            binding.webView.setInitialScale(100)

            // A plain WebViewClient keeps link navigation inside this WebView rather than opening
            // an external browser.
            binding.webView.webViewClient = WebViewClient()

            if (url != null) {
                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * Same history-first behaviour as the toolbar, but active even before the token has loaded.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else
            super.onBackPressed()
    }
}
