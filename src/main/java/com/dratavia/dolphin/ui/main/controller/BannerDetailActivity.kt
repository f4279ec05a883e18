/*
 * Displays the page named by the "url" intent extra in a JavaScript-enabled web view and keeps the
 * toolbar title matched to that page's title. Links tapped inside the page open in the same view,
 * because the client loads them itself instead of handing them to another app.
 */
package com.dratavia.dolphin.ui.main.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.WebViewBinding
import com.dratavia.dolphin.rg.R

class BannerDetailActivity : BaseActivity() {

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = DataBindingUtil.setContentView<WebViewBinding>(
			this, R.layout.activity_banner_detail
		)
		binding.toolbar.setNavigationOnClickListener { finish() }
		binding.webView.settings.javaScriptEnabled = true
		binding.webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView, url: String?) {
				super.onPageFinished(view, url)
				binding.toolbar.title = view.title
			}

			override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
				if (url != null) view.loadUrl(url)
				// loadUrl is asynchronous, so this title is still the previous page's;
				// onPageFinished and onReceivedTitle set the new one once it loads.
				binding.toolbar.title = view.title
				// Returning true tells WebView the app has handled the URL.
				return true
			}
		}
		binding.webView.webChromeClient = object : WebChromeClient() {
			override fun onReceivedTitle(view: WebView?, title: String?) {
				super.onReceivedTitle(view, title)
				binding.toolbar.title = view?.title
			}
		}
		// With no "url" extra nothing is loaded, leaving an empty page.
		intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
	}
}
