/*
 * Shows one phone book entry through data binding and turns view-model events into system actions.
 * An edit event starts a phone call, first asking for the call permission when it is missing. A
 * delete event opens an SMS composer addressed to the entry's number. Both events are watched by
 * one observer class that switches on an index given at registration, and each branch sets its
 * event back to false before acting. The permission answer comes back through
 * onRequestPermissionsResult with request code 1, which then tries the call again.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.activity.ComponentActivity
import app.base.BaseActivity
import app.databinding.UserProfileBinding
import app.phonebook.PhoneDetailViewModelFactory
import app.phonebook.viewmodel.PhoneDetailViewModel
import app.util.ToastHelper
import com.dratavia.dolphin.rg.R
import kotlinx.coroutines.launch
import presenters.ActionCallback

class PhoneDetailActivity : BaseActivity() {

    companion object {
        /**
         * Index that routes an observer to the edit-event branch; the delete branch uses the
         * literal 1.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * 拨打电话
     */
    fun callPhone4() {
        // Builds a direct-dial intent from the loaded detail's phone number; the detail must
        // already be loaded, since its value is read with !!.
        val intent = Intent(Intent.ACTION_CALL,
                Uri.parse("tel:${viewModel.detail.value!!.phone}"))
        // Returns without dialing when CALL_PHONE is not granted; asking for the permission
        // happens in the observer, so this method only dials.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return
        }
        startActivity(intent)
    }

    /**
     * 动态权限页面回调
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Code 1 matches the request made in PhoneDetailObserver's edit branch; any other code is
        // ignored.
        when (requestCode) {
            1 -> {
                // Dials only if the first result is a grant for CALL_PHONE; an empty result or a
                // denial shows a toast instead.
                if (grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && permissions[0] == Manifest.permission.CALL_PHONE) {
                    callPhone4()
                } else {
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
        }
    }

    /**
     * PhoneDetailActivity's StoreProvider
     */
    class PhoneDetailStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        /**
         * Hands ViewModelLazy this activity's own store, so the view model lives with the activity
         * and is kept across configuration changes.
         */
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * PhoneDetailActivity's Observer
     */
    private class PhoneDetailObserver(private val index: Int,
                                      private val context: Any?) :
            Observer<Any> {
        /**
         * The index picks the branch: DEFAULT_INDEX for editEvent, 1 for deleteEvent; context must
         * be the PhoneDetailActivity passed in onCreate.
         */
        override fun onChanged(t: Any?) {
            when (index) {
                DEFAULT_INDEX -> {
                    if (t as Boolean) {
                        // 重置状态
                        (context as PhoneDetailActivity).viewModel.editEvent.value = false
                        // If the permission is missing, the answer arrives in
                        // onRequestPermissionsResult with code 1; otherwise the call is placed
                        // right away.
                        val rc = ContextCompat.checkSelfPermission(context as PhoneDetailActivity,
                                Manifest.permission.CALL_PHONE)
                        if (rc != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context as PhoneDetailActivity,
                                    arrayOf(Manifest.permission.CALL_PHONE), 1)
                        } else {
                            // has permission
                            context.callPhone4()
                        }
                    }
                }
                1 -> {
                    if (t as Boolean) {
                        // 重置状态
                        (context as PhoneDetailActivity).viewModel.deleteEvent.value = false
                        // ACTION_SENDTO with an smsto: URI opens a message composer addressed to
                        // the detail's number without sending anything.
                        val intent = Intent()
                        intent.action = Intent.ACTION_SENDTO
                        intent.data = Uri.parse("smsto:${context.viewModel.detail.value!!.phone}")
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * PhoneDetailViewModel
     */
    val viewModel: PhoneDetailViewModel by ViewModelLazy(PhoneDetailViewModel::class,
            PhoneDetailStoreProvider(this)) {
        // The factory receives this activity and is used only when viewModel is first read.
        PhoneDetailViewModelFactory(this)
    }

    /**
     * 创建Activity
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar display
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Activity view's base setting
        val binding = DataBindingUtil.setContentView<UserProfileBinding>(this, R.layout.activity_phone_detail)
        // The binding gets the view model and this lifecycle owner, so LiveData-bound views update
        // while the activity is active.
        binding.setUserViewModel(viewModel)
        binding.lifecycleOwner = this
        // ViewModel event notification
        viewModel.editEvent.observe(this, PhoneDetailObserver(DEFAULT_INDEX, this))
        viewModel.deleteEvent.observe(this, PhoneDetailObserver(1, this))
        // 头部导航栏点击事件
        binding.toolbar.setNavigationOnClickListener { finish() }
        // 动作回调
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                // refSingleData runs in viewModelScope, so the reload is tied to the view model's
                // lifetime rather than to the views.
                viewModel.viewModelScope.launch {
                    viewModel.refSingleData()
                }
            }
        })
    }
}
