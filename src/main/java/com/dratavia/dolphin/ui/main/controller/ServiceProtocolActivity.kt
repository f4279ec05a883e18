/*
 * Shows one of two fixed web documents in a WebView, picked by the boolean intent extra
 * "isPrivacy", which defaults to false. JavaScript is enabled, and a plain WebViewClient keeps
 * link navigation inside this WebView instead of handing it to an outside browser. The toolbar's
 * navigation button closes the screen.
 */
package com.dratavia.dolphin.ui.main.controller

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.WebPageBinding3
import com.dratavia.dolphin.rg.R

class ServiceProtocolActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind =
            DataBindingUtil.setContentView<WebPageBinding3>(this, R.layout.activity_service_protocol)
                .apply { setLifecycleOwner(this@ServiceProtocolActivity) }
        bind.toolbar.setNavigationOnClickListener { finish() }
        val webViewSetting = bind.webView.settings
        webViewSetting.javaScriptEnabled = true
        bind.webView.webViewClient = WebViewClient()

        val companyNo = ""
        val companyShortName = ""
        // Only this branch sets a toolbar title, so the other document is shown under the title
        // the layout provides.
        if (intent.getBooleanExtra("isPrivacy", false)) {
            val url: String = "http://portal.example/500d44e81a788229c889d4e2b3e18b3e.html"

            // A non-blank company number is appended to the base address as a parameter; a blank
            // one leaves the address unchanged.
            bind.webView.loadUrl(if (companyNo.isBlank()) url else "$url&company=$companyNo")
            bind.toolbar.title = "隐私条款"
        } else {
            val url: String = "http://portal.example/fdf1026be0b162c9ef7c0b5d65277020.html"

            bind.webView.loadUrl(if (companyNo.isBlank()) url else "$url&company=$companyNo&companyShortName=$companyShortName")

        }
    }
}
