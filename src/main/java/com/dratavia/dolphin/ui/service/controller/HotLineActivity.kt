/*
 * Shows a hotline detail screen bound to a DetailModel and lets the user dial the number held in
 * the model's loaded data. onCreate binds the model and sets a handler that runs LoadDataCoroutine
 * in the model's scope. It also attaches ClickListener to the toolbar with kind 0 and to the
 * avatar with kind 1. Dialing first checks CALL_PHONE: if granted, callPhone runs at once;
 * otherwise a request with code 1 is made, and onRequestPermissionsResult calls callPhone when the
 * grant comes back.
 */
package com.dratavia.dolphin.ui.service.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.databinding.DetailHeaderBinding
import app.service.DetailFactory
import app.util.ToastHelper
import app.viewmodel4.DetailModel
import app.viewmodel4.LoadDataCoroutine
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import kotlinx.coroutines.launch
import presenters.ActionCallback

@Route(path = "/discover/hotline")
class HotLineActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Created lazily on first access through DetailFactory, and kept in the activity's ViewModel
     * store across configuration changes.
     */
    val viewModel by viewModels<DetailModel> {
        DetailFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewDataBinding = DataBindingUtil.setContentView<DetailHeaderBinding>(this, R.layout.activity_hot_line)
        viewDataBinding.setDetail(viewModel)
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.toolbar.setNavigationOnClickListener(ClickListener(DEFAULT_ID, this))
        viewDataBinding.setHandler(object : ActionCallback {
            override fun onAction() {
                val model = viewModel
                // Runs in viewModelScope, so the load is cancelled when the model is cleared.
                model.viewModelScope.launch {
                    LoadDataCoroutine(model).load()
                }
            }
        })
        viewDataBinding.avatar.setOnClickListener(ClickListener(1, this))
    }

    // 0：关闭页面，1：拨打热线电话
    class ClickListener(private val kind: Int, private val activity: HotLineActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // Any kind other than 0 or 1 throws NullPointerException on click.
            when (kind) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    // The request uses code 1, which is the only code onRequestPermissionsResult
                    // handles.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        // 具有拨打电话权限
                        activity.callPhone()
                    } else {
                        // 不具有拨打电话权限，需要进行权限申请
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    }

                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone() {
        // Shows a message and returns when the config has no value yet.
        val config = viewModel.liveData.value ?: run {
            ToastHelper.show("数据加载中，请稍后再试")
            return
        }
        // Builds a tel: URI from config.phone; a phone of 400 gives tel:400. ACTION_CALL places
        // the call directly instead of opening the dialer.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${config.phone}"))
        // callPhone is also reached from the permission result, and starting ACTION_CALL without
        // the grant throws SecurityException.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //先判断是否有拨打电话的权限
            return
        }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // Calls only when the first result is a grant for CALL_PHONE; an empty result, as
                // when the request is interrupted, shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
                    callPhone()
                } else {
                    ToastHelper.show("需要打电话权限哦~")
                    // 权限不允许，不能拨打电话
                }
            }
        }
    }
}
