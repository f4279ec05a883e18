/*
 * Shows one work order's details as a list and routes the order's actions (copy, dispatch,
 * transfer, feedback, finish, close, call, view transfers) to other screens or system services.
 * onCreate binds the layout to OrderDetailViewModel and observes three of its values: orderDetail
 * fills the adapter, while orderTypeClicked and dealType start child screens for a result.
 * onActivityResult either reloads the order or runs a dispatch or transfer job with the person
 * chosen on the child screen. Calls need CALL_PHONE permission; when it is missing the request
 * carries code 1 for the sponsor or 2 for the dealer, and onRequestPermissionsResult uses that
 * code to place the matching call. Almost every handler reads orderDetail.value with !!, so it
 * expects the order to be loaded first.
 */
package com.dratavia.dolphin.ui.order.controller

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import app.base.BaseVmActivity
import app.databinding.PageListBinding
import app.deal.DealTransferTask
import app.deal.DispatchOrderJob
import app.deal.OrderDetailViewModel
import app.model.OrderAction
import app.order.factory.OrderCenterViewModelFactory
import presenters.ActionCallback
import app.repair.OrderDetailAdapter
import app.util.ToastHelper
import app.base2.LoginViewModel
import kotlinx.coroutines.launch

@Route(path = "/order/detail")
class OrderCenterActivity : BaseVmActivity() {

    @JvmField
    @Autowired
    var id: String? = null

    @JvmField
    @Autowired
    var type: String? = null

    /**
     * The factory is given this activity. The same instance is also returned as the base class's
     * viewModel, so the base class and this screen share one view model.
     */
    val orderViewModel by viewModels<OrderDetailViewModel> { OrderCenterViewModelFactory(this) }

    override val viewModel: LoginViewModel
        get() = orderViewModel

    /**
     * Builds an ACTION_CALL intent with a tel: URI and returns without a call or a message when
     * permission is missing. The call handlers below check or request the permission before they
     * get here.
     */
    fun callPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${phone}"))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //未授予权限
            return
        }
        //已经打开权限，直接打电话
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_UPDATE_TYPE is shared by the type, feedback, done and close screens, and only
        // RESULT_OK reloads the order.
        if (requestCode == REQUEST_UPDATE_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                orderViewModel.loadData()
            }
        } else if (requestCode == OrderAction.DispatchOrder.type) {
            if (data != null) {
                val id = data.getStringExtra("id")!!
                val name = data.getStringExtra("name")!!
                val viewModel = orderViewModel
                // The job object is the coroutine body. It runs in viewModelScope with the view
                // model's exception handler added to its scope context.
                viewModel.viewModelScope.launch(viewModel.createExceptionHandler() + viewModel.scope, block = DispatchOrderJob(viewModel, id, name, null))
            }
        } else if (requestCode == OrderAction.TransferOrder.type) {
            if (data != null) {
                val id = data.getStringExtra("id")!!
                val name = data.getStringExtra("name")!!
                val viewModel = orderViewModel
                // Same path as dispatch, but DealTransferTask runs instead of DispatchOrderJob.
                viewModel.viewModelScope.launch(viewModel.createExceptionHandler() + viewModel.scope, block = DealTransferTask(viewModel, id, name, null))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        val binding: PageListBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_center)
        binding.itemModel = orderViewModel
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        val adapter = OrderDetailAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)


        // Every new detail updates the adapter's data and user (user must already hold a value),
        // sets the adapter again and redraws it fully. The list stays empty until the first detail
        // arrives.
        orderViewModel.orderDetail.observe(this, Observer { detail ->
            adapter.orderDetail = detail
            adapter.user = orderViewModel.user.value!!
            adapter.viewModel = orderViewModel
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        })

        orderViewModel.orderTypeClicked.observe(this, Observer { clicked ->
            if (clicked) {
                // When orderTypeClicked becomes true, the current order is handed to UpdateTypeActivity, so
                // orderDetail must already be loaded.
                startActivityForResult(Intent(this, UpdateTypeActivity::class.java).putExtra("id", orderViewModel.orderDetail.value!!.id), REQUEST_UPDATE_TYPE)
            }
        })

        // 工单操作
        orderViewModel.dealType.observe(this, Observer<Int> {
            // Copies only the order number, as plain text labelled "工单", and then shows a toast.
            if (it == OrderAction.Copy.type) {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val orderNumberClip = ClipData.newPlainText("工单", orderViewModel.orderDetail.value!!.orderNumber)
                clipboardManager.setPrimaryClip(orderNumberClip)
                ToastHelper.show("工单已经复制到粘贴板")
            } else if (it == OrderAction.DispatchOrder.type) {
                // 做派单的操作
                val intent = Intent(this, DispatchActivity::class.java).putExtra("communityId", orderViewModel.orderDetail.value!!.communityId)
                startActivityForResult(intent, OrderAction.DispatchOrder.type)
            } else if (it == OrderAction.TransferOrder.type) {
                // Transfer opens the same DispatchActivity as dispatch and tells it apart with the
                // extra "dispatch" set to true.
                val intent = Intent(this, DispatchActivity::class.java).putExtra("communityId", orderViewModel.orderDetail.value!!.communityId).putExtra("dispatch", true)
                startActivityForResult(intent, OrderAction.TransferOrder.type)
            } else if (it == OrderAction.AddFeedback.type) {
                val intent = Intent(this, FeedbackActivity::class.java).putExtra("id", orderViewModel.orderDetail.value!!.id)
                startActivityForResult(intent, REQUEST_UPDATE_TYPE)
            } else if (it == OrderAction.DoneOrder.type) {
                val intent = Intent(this, DoneActivity::class.java).putExtra("id", orderViewModel.orderDetail.value!!.id)
                startActivityForResult(intent, REQUEST_UPDATE_TYPE)
            } else if (it == OrderAction.CloseOrder.type) {
                val intent = Intent(this, CloseActivity::class.java).putExtra("id", orderViewModel.orderDetail.value!!.id)
                startActivityForResult(intent, REQUEST_UPDATE_TYPE)
            } else if (it == OrderAction.CallSponsor.type) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callPhone(orderViewModel.orderDetail.value!!.sponsorPhone)
                } else {
                    // Request code 1 means the sponsor's phone; onRequestPermissionsResult uses it
                    // to call sponsorPhone once permission is granted.
                    ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CALL_PHONE), 1)
                }
            } else if (it == OrderAction.CallDealer.type) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callPhone(orderViewModel.orderDetail.value!!.dealPhone)
                } else {
                    // Code 2 does the same for dealPhone.
                    ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CALL_PHONE), 2)
                }
            } else if (it == OrderAction.ViewTransfer.type) {
                startActivity(Intent(this, TransferActivity::class.java).putExtra("id", orderViewModel.orderDetail.value!!.id))
            }
        })

        // The page callback reloads the order, for example as a retry from the page layout.
        binding.pageModel = object : ActionCallback {
            override fun onAction() {
                orderViewModel.loadData()
            }

        }
    }


    /**
     * Only the first result counts. An empty result, such as a cancelled request, shows the
     * permission toast and places no call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
                    callPhone(orderViewModel.orderDetail.value!!.sponsorPhone)
                } else {
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
                    callPhone(orderViewModel.orderDetail.value!!.dealPhone)
                } else {
                    ToastHelper.show("需要打电话权限哦~")
                }
            }
        }
    }


    companion object {
        /**
         * Value 0 is the request code for every child screen whose successful result should reload
         * the order.
         */
        const val REQUEST_UPDATE_TYPE = 0;
    }
}
