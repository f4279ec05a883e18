/*
 * Displays one news item's page in a WebView and lets the user share it to WeChat. The bound
 * callback asks the view model to load the detail, and the detail observer then loads its url into
 * the WebView. A change in collected opens ShareDialog with this activity as its listener. The
 * dialog's choices come back through shareToFriendCircle or shareToFriend, which fetch the
 * thumbnail as a Bitmap before calling shareToWeiXin. Both share methods read detail.value with
 * !!, so a detail must have been loaded first.
 */
package com.dratavia.dolphin.ui.message.controller

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseVmActivity
import presenters.ActionCallback
import app.databinding.WebPageBinding
import app.dialog.ShareDialog
import app.message.ui.ProfileIdViewModelFactory
import app.util.isInstallApp
import app.util.shareToWeiXin
import app.util.show
import app.viewmodel6.NewsDetailViewModel
import com.dratavia.dolphin.rg.R
import j2.g
import k2.d_2
import m1.c

@Route(path = "/message/detail")
class MessageDetailActivity : BaseVmActivity(), ShareDialog.ShareListener {

   /**
    * The factory receives this activity as its argument. The base class reads this view model, so
    * NewsDetailViewModel must stay a LoginViewModel.
    */
   override val viewModel by viewModels<NewsDetailViewModel> { ProfileIdViewModelFactory(this) }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val binding = DataBindingUtil.setContentView<WebPageBinding>(this, R.layout.activity_message_detail)
      binding.setBindingOne(viewModel)
      binding.lifecycleOwner = this
      binding.toolbar.setNavigationOnClickListener { finish() }
      if ("".isBlank()) {
         binding.rightImage.visibility = View.GONE
      }
      binding.webView.settings.javaScriptEnabled = true
      binding.webView.webViewClient = object : WebViewClient() {
         // Block navigation away from the loaded page
         override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
         }
      }
      // Each new detail value reloads the page, and a null url throws here.
      viewModel.detail.observe(this) {
         binding.webView.loadUrl(it.url!!)
      }
      viewModel.collected.observe(this) {
         // When this check fails, only the notice text is passed to show() and no dialog opens.
         if (isInstallApp(applicationContext)) {
            // The dialog is shown through a fresh transaction with a fade transition and an empty
            // tag.
            ShareDialog().apply { wxInterface = this@MessageDetailActivity }.show(supportFragmentManager.beginTransaction().apply { setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }, "")
         } else "分享需要安装微信客户端".show()
      }
      binding.setBindingTwo(ActionCallback {
         viewModel.loadNewsDetail()
      })
   }

   override fun shareToFriendCircle() {
      // A resize query with h_100 is appended to the thumbnail URL, and the Bitmap delivered to b
      // is shared with 1 as the last argument. shareToFriend is identical except that it passes 0.
      c.f(this).j().N(viewModel.detail.value!!.thumbnail + "?x-oss-process=image/resize,h_100").I<g<Bitmap>>(object : g<Bitmap>() {
         override fun b(resource: Bitmap, transition: d_2<in Bitmap>?) {
            shareToWeiXin(this@MessageDetailActivity, viewModel.detail.value!!.url, viewModel.detail.value!!.title, viewModel.detail.value!!.content, resource, 1)
         }
      })
   }

   override fun shareToFriend() {
      c.f(this).j().N(viewModel.detail.value!!.thumbnail + "?x-oss-process=image/resize,h_100").I<g<Bitmap>>(object : g<Bitmap>() {
         override fun b(resource: Bitmap, transition: d_2<in Bitmap>?) {
            shareToWeiXin(this@MessageDetailActivity, viewModel.detail.value!!.url, viewModel.detail.value!!.title, viewModel.detail.value!!.content, resource, 0)
         }
      })
   }


}
