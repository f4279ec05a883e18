/*
 * Shows one service's detail as tabbed pages and lets the user phone the service. When detail
 * emits, the pager gets a horizontal adapter, and a TabLayoutMediator links its pages to the tabs.
 * The handler bound to the layout reloads the detail. Any emission of collecting starts a call. If
 * CALL_PHONE is already granted, the call is placed at once; otherwise the permission is requested
 * with code 1, and onRequestPermissionsResult either places the call or shows a toast. callPhone
 * reads the number from the current detail, so detail must have loaded first.
 */
package com.dratavia.dolphin.ui.message.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.base.BaseVmActivity
import app.common.util.CommonUtils
import app.databinding.TabGroupBinding
import app.message.ui.DetailIdViewModelFactory
import app.message.ui.ServiceDetailPagerAdapter
import app.message.ui.ServiceTabConfigurator
import app.util.ToastHelper
import app.viewmodel6.ServiceDetailViewModel
import presenters.ActionCallback

class ServiceDetailActivity : BaseVmActivity() {

    override val viewModel: ServiceDetailViewModel by viewModels { DetailIdViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TabGroupBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_service_detail)
        binding.setTabInfo(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The pager is built only once detail exists, and it is built again on each later
        // emission.
        viewModel.detail.observe(this, Observer {
            val pager = binding.pager
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            pager.adapter = ServiceDetailPagerAdapter(this, this)
            TabLayoutMediator(binding.tabLayout, binding.pager, ServiceTabConfigurator(this)).attach()
        })

        binding.setState(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDetail()
            }
        })

        // The emitted value is ignored, so every emission, even false, starts the call flow.
        viewModel.collecting.observe(this, Observer {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callPhone()
            } else {
                val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                // Request code 1 must match the branch in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, 1)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first entry is checked because only one permission is requested. An empty
            // result, as from an interrupted request, falls through to the toast.
            1 -> if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && permissions[0] == Manifest.permission.CALL_PHONE
            ) {
                callPhone()
            } else {
                ToastHelper.show("需要打电话权限哦~")
            }
            else -> {
            }
        }
    }

    /**
     * Requires detail to hold a value, because the !! throws NullPointerException otherwise.
     */
    fun callPhone() {
        val phone = viewModel.detail.value!!.phone
        val data: Uri = CommonUtils.newStringBuilder("tel:").append(phone).toString().toUri()
        val intent = Intent(Intent.ACTION_CALL, data)
        // ACTION_CALL throws SecurityException without the permission, so the method checks again
        // and returns quietly if it is missing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        startActivity(intent)
    }
}
