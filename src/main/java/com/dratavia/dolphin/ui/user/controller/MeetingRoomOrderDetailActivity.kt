/*
 * Shows one meeting-room order and lets the user cancel it. The layout is bound to
 * MeetingOrderDetailViewModel, and a retry callback reloads the detail. Tapping the title opens a
 * confirmation dialog. Confirming either calls cancelOrder or, when the order does not allow
 * cancelling, writes a message into orderStatus, which is shown as a toast. When the base class
 * reports that data has loaded, a MeetingOrderRefreshEvent is posted on EventBus and the screen
 * closes.
 */
package com.dratavia.dolphin.ui.user.controller

import app.account.MeetingOrderDetailViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import app.search.community.IdViewModelFactory2
import app.databinding.DetailFormBinding
import app.dialog.ConfirmDialog
import app.model2.MeetingOrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import presenters.ActionCallback
import app.util.ToastHelper

@Route(path = "/my/meetingOrder")
class MeetingRoomOrderDetailActivity : BaseVmActivity(), ConfirmDialog.ConfirmListener {
    /**
     * The model is built by IdViewModelFactory2 from this activity and kept in its ViewModelStore.
     */
    override val viewModel by ViewModelLazy(
        MeetingOrderDetailViewModel::class,
        { viewModelStore },
        { IdViewModelFactory2(this) })

    @JvmField
    @Autowired
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        val binding: DetailFormBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_meeting_room_order_detail)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.setListener(ActionCallback {
            viewModel.loadOrderDetail()
        })
        viewModel.orderStatus.observe(this) {
            // Messages are toasted only while the screen is resumed. A value that arrives in the
            // background is not shown then, and an observer that attaches later receives only the
            // latest value.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                ToastHelper.show(it)
            }
        }
        binding.titleText.setOnClickListener {
            // The dialog is looked up by tag first, so a dialog restored after recreation is
            // reused rather than shown twice. Its listener is set again so that confirm and cancel
            // reach this activity instance.
            val fragment = supportFragmentManager.findFragmentByTag("logout")
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (fragment != null) {
                val logout = fragment as ConfirmDialog
                logout.mListener = this
                if (!logout.isAdded) {
                    logout.show(transaction, "logout")
                }
            } else {
                val logout = ConfirmDialog()
                logout.mListener = this
                val args = Bundle()
                args.putString("title", "确认取消此订单？")
                args.putString("cancelText", "不取消")
                args.putString("confirmText", "确认取消")
                logout.arguments = args
                if (!logout.isAdded) {
                    logout.show(transaction, "logout")
                }
            }
        }
    }

    /**
     * The refresh event is posted before finishing, so subscribers to MeetingOrderRefreshEvent can
     * update as this screen closes.
     */
    override fun onDataLoaded() {
        EventBus.getDefault().post(MeetingOrderRefreshEvent())
        finish()
    }

    override fun onConfirm() {
        val vm = viewModel
        // Does nothing while orderDetail has not been loaded.
        val detail = vm.orderDetail.value ?: return
        // enableCancel picks the path: true asks the model to cancel, and false writes a fixed
        // message into orderStatus, which the observer above toasts if the screen is resumed.
        if (detail.enableCancel) {
            vm.cancelOrder()
        } else {
            vm.orderStatus.value = "请拨打服务热线取消订单"
        }
    }

    /**
     * Dismissing the dialog through its cancel button needs no action here.
     */
    override fun cancel() {}
}
