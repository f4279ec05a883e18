/*
 * Shows one maintenance record: the layout is bound to the view model, its sub-items fill a
 * vertical list and the detail's pictures fill a four-column grid. The contact name and contact
 * phone LiveData are also wired to place a phone call when either emits a value. Each emission
 * first passes through freshOnly, so a value already held when observing starts does not dial
 * again. PhoneCallObserver dials at once if CALL_PHONE is granted; otherwise it requests the
 * permission with request code 0 for the name or 1 for the phone. onRequestPermissionsResult maps
 * that code back to the same LiveData and dials its current value.
 */
package com.dratavia.dolphin.ui.maintenance.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.SubItemAdapter
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.SubItem
import app.databinding.GroupDetailBinding
import app.viewmodel.factory.IdViewModelFactory
import factory.PictureClickListener
import app.repair.ImageViewerAdapter
import app.repair.SpaceItemDecoration
import app.util.ToastHelper
import util.dpToPx
import app.maintenance.MaintenanceDetailViewModel

class MaintenanceDetailActivity : BaseVmActivity() {

    companion object {
        /**
         * Index of the only permission and its result in the arrays passed to
         * onRequestPermissionsResult, since each request here asks for CALL_PHONE alone.
         */
        private const val defaultIndex = 0
    }

    override val viewModel: MaintenanceDetailViewModel by viewModels { IdViewModelFactory(this) }


    /**
     * Dials through ACTION_CALL, which calls without a confirmation screen. It returns silently
     * without CALL_PHONE, because starting ACTION_CALL without that permission throws
     * SecurityException; callers request the permission first.
     */
    fun callPhone(phone: String) {
        //用intent启动拨打电话
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GroupDetailBinding>(
            this, R.layout.activity_maintenance_detail
        ).apply {
            setViewModel(this@MaintenanceDetailActivity.viewModel)
            lifecycleOwner = this@MaintenanceDetailActivity
            itemList.layoutManager = LinearLayoutManager(this@MaintenanceDetailActivity)
            // Every new list builds a fresh SubItemAdapter through ItemListObserver, so the whole
            // list is replaced rather than updated in place.
            this@MaintenanceDetailActivity.viewModel.subItems.observe(
                this@MaintenanceDetailActivity,
                ItemListObserver(this@apply)
            )
            toolbar.setNavigationOnClickListener { finish() }
            // Runs on each detail emission: the picture grid gets a new adapter, and the click
            // listener receives the whole detail along with the pictures. The first argument 4 to
            // SpaceItemDecoration matches the grid's span count.
            this@MaintenanceDetailActivity.viewModel.detail.observe(this@MaintenanceDetailActivity, Observer {
                val adapter = ImageViewerAdapter(it.pictures, PictureClickListener(
                    this@MaintenanceDetailActivity,
                    it
                )
                )
                secondList.layoutManager =
                    GridLayoutManager(this@MaintenanceDetailActivity, 4)
                secondList.adapter = adapter
                secondList.addItemDecoration(
                    SpaceItemDecoration(
                        4,
                        dpToPx(15),
                        false,
                        0
                    )
                )
            })
        }

        // The two observers differ only in kind, which becomes the permission request code, so the
        // result handler knows which LiveData to dial.
        viewModel.contactName.observe(this, freshOnly(viewModel.contactName, PhoneCallObserver(0, this)))

        viewModel.contactPhone.observe(this, freshOnly(viewModel.contactPhone, PhoneCallObserver(1, this)))


    }


    class PhoneCallObserver(
        private val kind: Int,
        private val activity: MaintenanceDetailActivity
    ) : Observer<String> {
        /**
         * kind 0 serves contactName and kind 1 serves contactPhone; any other kind throws on the
         * first value.
         */
        override fun onChanged(t: String) = when (kind) {
            0 -> {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.callPhone(t)
                } else {
                    // The call is not placed here; it happens in onRequestPermissionsResult once
                    // the user grants the permission, and it uses request code 0.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.CALL_PHONE
                        ), 0
                    )
                }
            }
            1 -> {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.callPhone(t)

                } else {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.CALL_PHONE
                        ), 1
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Passes values on to target, except the one already held when observing starts, which
     * LiveData delivers again after the screen is recreated.
     */
    private fun freshOnly(live: LiveData<String>, target: Observer<String>): Observer<String> {
        // held is read once when freshOnly is called, before observe registers the wrapper.
        // Example: if contactPhone already holds S on recreation, the replayed S is dropped. A
        // later emission, even of S, is passed on because first is then false. The check uses
        // identity (===), so a first value that is equal to held but a different object still
        // passes.
        val held = live.value
        var first = true
        return Observer {
            val repeat = first && held != null && it === held
            first = false
            if (!repeat) target.onChanged(it)
        }
    }

    class ItemListObserver(private val binding: GroupDetailBinding) : Observer<List<SubItem>> {
        override fun onChanged(t: List<SubItem>) {
            binding.itemList.adapter = SubItemAdapter(t)
        }
    }

    /**
     * Reads the LiveData's current value, not the value that triggered the request. An empty
     * result array, which means the request was cancelled, goes to the denial toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[defaultIndex] == PackageManager.PERMISSION_GRANTED && permissions[defaultIndex] == Manifest.permission.CALL_PHONE) {
                    //同意权限申请
                    callPhone(viewModel.contactName.value!!)
                } else {
                    //拒绝权限申请
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
            1 -> {

                if (grantResults.isNotEmpty() && grantResults[defaultIndex] == PackageManager.PERMISSION_GRANTED && permissions[defaultIndex] == Manifest.permission.CALL_PHONE) {
                    //同意权限申请

                    callPhone(viewModel.contactPhone.value!!)
                } else {
                    //拒绝权限申请
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
        }
    }
}
