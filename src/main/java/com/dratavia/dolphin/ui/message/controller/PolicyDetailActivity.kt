/*
 * Shows one policy detail. The view model's detail LiveData drives a WebView that loads its
 * internalLink and a RecyclerView of its attachments, while several text views let the user call
 * or copy the phone number and open or copy the original link. A tap on a call view requests
 * CALL_PHONE with request code 1 when it is not held, and onRequestPermissionsResult routes a
 * grant back to callPhone. Each collecting emission opens a ShareDialog with this activity as its
 * listener, and both share callbacks pass the detail's link, title and content with a bitmap to
 * CommonUtils.shareContent. Most handlers read viewModel.detail.value with !!, so they assume the
 * detail has already been loaded.
 */
package com.dratavia.dolphin.ui.message.controller

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import attachment.AttachmentAdapter
import app.base.BaseActivity
import presenters.ActionCallback
import com.dratavia.dolphin.R
import app.databinding.ActivityWebBinding
import decoration.DividerItemDecoration2
import app.dialog.ShareDialog
import j2.g
import k2.d_2
import m1.c
import app.message.ui.AttachmentClickListener
import app.message.ui.StringIdViewModelFactory
import app.common.util.CommonUtils
import app.util.ToastHelper
import app.viewmodel6.PolicyDetailViewModel

/**
 * 详情页面
 */
class PolicyDetailActivity : BaseActivity(), ShareDialog.ShareListener {

    companion object {
        /**
         * Index of the only permission in the one-element request array, used to read its result
         * in onRequestPermissionsResult.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily by StringIdViewModelFactory on first access; the data binding and every
     * handler below share this one instance.
     */
    val viewModel: PolicyDetailViewModel by viewModels { StringIdViewModelFactory(this) }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun shareToFriend() {
        c.f(this).j()
            .L(com.dratavia.dolphin.rg.R.drawable.ic_rectangle_logo)
            .I<g<Bitmap>>(object : g<Bitmap>() {
                // Receives a Bitmap and forwards it with the current detail's link, title and
                // content; passing 0 here versus 1 in shareToFriendCircle is the only difference
                // between the two share methods.
                override fun b(resource: Bitmap, transition: d_2<in Bitmap>?) {
                    CommonUtils.shareContent(
                        this@PolicyDetailActivity,
                        viewModel.detail.value!!.internalLink,
                        viewModel.detail.value!!.title,
                        viewModel.detail.value!!.content,
                        resource,
                        0 // 分享到会话
                    )
                }
            })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun shareToFriendCircle() {
        c.f(this).j()
            .L(com.dratavia.dolphin.rg.R.drawable.ic_rectangle_logo)
            .I<g<Bitmap>>(object : g<Bitmap>() {
                override fun b(resource: Bitmap, transition: d_2<in Bitmap>?) {
                    CommonUtils.shareContent(
                        this@PolicyDetailActivity,
                        viewModel.detail.value!!.internalLink,
                        viewModel.detail.value!!.title,
                        viewModel.detail.value!!.content,
                        resource,
                        1 // 分享到朋友圈
                    )
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWebBinding>(this, com.dratavia.dolphin.rg.R.layout.activity_policy_detail)
        binding.setViewModel(viewModel) // 设置view model
        binding.lifecycleOwner = this // 设置生命周期
        binding.toolbar.setNavigationOnClickListener { finish() } // 设置工具栏回退按钮
        binding.webView.settings.javaScriptEnabled = true
        // Returning true from shouldOverrideUrlLoading stops the WebView from following a URL a
        // loaded page asks for, so only loadUrl from the detail observer changes the page.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                return true
            }
        }
        // Runs on every detail emission; internalLink is force-unwrapped, so a detail without one
        // throws here.
        viewModel.detail.observe(this, Observer {
            binding.webView.loadUrl(it.internalLink!!)
        })

        // The emitted value is ignored, because any emission opens the dialog; without WeChat only
        // a toast is shown.
        viewModel.collecting.observe(this, Observer {
            if (CommonUtils.isWeChatInstalled(applicationContext)) {
                ShareDialog().apply {
                    // The activity registers itself as the dialog's listener, which it can be
                    // because it implements ShareDialog.ShareListener.
                    wxInterface = this@PolicyDetailActivity
                }.show(
                    supportFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    },
                    ""
                )
            } else {
                ToastHelper.show("分享需要安装微信客户端")
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PolicyDetailActivity)
            // Puts a 10dp divider in colorDivide between attachment rows.
            addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this@PolicyDetailActivity).apply {
                setColor(com.dratavia.dolphin.rg.R.color.colorDivide)
                setSize(CommonUtils.dpToPx(10))
            }))
        }

        if ("".isBlank()) {
            binding.shareIcon.visibility = View.GONE
        }
        // A second observer on the same LiveData; each emission replaces the adapter with a new
        // one built from the new attachment list.
        viewModel.detail.observe(this@PolicyDetailActivity, Observer {
            binding.recyclerView.adapter = AttachmentAdapter(it.attachments, AttachmentClickListener(this))
        })

        // The tv_name and textView169 taps share one flow: call at once when CALL_PHONE is held,
        // otherwise request it with code 1, which onRequestPermissionsResult matches.
        findViewById<TextView>(R.id.tv_name)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@PolicyDetailActivity,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callPhone()
            } else {
                ActivityCompat.requestPermissions(
                    this@PolicyDetailActivity, arrayOf(Manifest.permission.CALL_PHONE), 1
                )
            }
        }

        findViewById<TextView>(R.id.textView169)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@PolicyDetailActivity,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callPhone()
            } else {
                ActivityCompat.requestPermissions(
                    this@PolicyDetailActivity, arrayOf(Manifest.permission.CALL_PHONE), 1
                )
            }
        }

        // Copies the phone number to the clipboard as plain text; returning true consumes the long
        // press, so the click listener above does not also fire.
        findViewById<TextView>(R.id.textView169)!!.setOnLongClickListener {
            val copy = viewModel.detail.value!!.phone
            val cmb =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("copy", copy))
            ToastHelper.show("复制成功")
            true
        }
        // Unlike textView169, this copies only when the phone is non-blank, but it still consumes
        // the long press either way.
        findViewById<TextView>(R.id.tv_name)!!.setOnLongClickListener {
            if (!viewModel.detail.value!!.phone.isNullOrBlank()) {
                val copy = viewModel.detail.value!!.phone
                val cmb =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("copy", copy))
                ToastHelper.show("复制成功")
            }
            true
        }

        // Opens originalLink with an implicit VIEW intent and lets the system choose which app
        // handles it.
        findViewById<TextView>(R.id.textView168)!!.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url: Uri = Uri.parse(viewModel.detail.value!!.originalLink)
            intent.data = content_url
            startActivity(intent)
        }

        findViewById<TextView>(R.id.textView168)!!.setOnLongClickListener {
            val copy = viewModel.detail.value!!.originalLink
            val cmb =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("copy", copy))
            ToastHelper.show("复制成功")
            true
        }

        // Gives the layout a callback that calls viewModel.loadDetail whenever the binding invokes
        // it.
        binding.setDetail(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDetail()
            }
        }) //注册view点击事件回调
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // A grant counts only if at least one result exists and entry 0 is both granted
                // and CALL_PHONE; any other outcome shows a toast.
                if (grantResults.isNotEmpty() && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED && permissions[DEFAULT_INDEX] == Manifest.permission.CALL_PHONE) {
                    callPhone()
                } else {
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
        }
    }

    /**
     * Builds a tel: URI from the detail's phone, so phone 12345 gives tel:12345, then starts
     * ACTION_CALL. The permission is checked again, so the call is skipped without any message
     * when CALL_PHONE is not held.
     */
    fun callPhone() {
        val TEL = "tel:"
        val uri =
            Uri.parse(StringBuilder(TEL).append(viewModel.detail.value!!.phone).toString())
        val intent = Intent(Intent.ACTION_CALL, uri)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(intent)
    }
}
