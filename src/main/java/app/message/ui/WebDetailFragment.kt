/*
 * Displays one web page in a WebView with JavaScript enabled. newInstance stores the URL in the
 * arguments bundle, and onCreateView reads it back, loads it and installs UrlLoadClient so that
 * links on the page stay put.
 */
package app.message.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dratavia.dolphin.rg.R
import kotlinx.android.synthetic.main.fragment_web_detail.view.*

class WebDetailFragment : Fragment() {

    lateinit var url: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Throws NullPointerException when the arguments are missing or newInstance was given
        // null.
        url = arguments?.getString("url")!!
        val view = inflater.inflate(R.layout.fragment_web_detail, container, false)
        view.webView.settings.javaScriptEnabled = true
        view.webView.loadUrl(url)
        view.webView.webViewClient = UrlLoadClient()
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): WebDetailFragment {
            val args = Bundle().apply {
                putString("url", url)
            }
            return WebDetailFragment().apply {
                arguments = args
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 页面上的链接一律不跳转
    class UrlLoadClient : WebViewClient() {
        /**
         * Returning true tells WebView that the URL was handled, so the WebView never loads it.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
            return true
        }
    }
}
