/*
 * Shows a charging channel's detail screen bound to a ChargeViewModel and turns its LiveData
 * signals into UI. The icon spins while the detail's chargeStatus is 3, and true on
 * chargingLiveData or loadingLiveData opens a confirmation dialog. Confirming that dialog calls
 * back into onConfirm or onChargeConfirm, which run StopChargeLambda or StartChargeLambda in a
 * coroutine on the view model. Reloads go through launchLoading, triggered by the toolbar progress
 * action or a RefreshEvent on EventBus.
 */
package com.dratavia.dolphin.ui.charge.controller

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingChannelDetailBean
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.charge.ui.ChargeViewModelFactory
import app.charge.viewmodel.StartChargeLambda
import app.charge.viewmodel.StopChargeLambda
import app.charge.viewmodel.ChargeViewModel
import app.databinding.GroupedListBinding
import app.model2.RefreshEvent
import dialog.CancelConfirmDialog
import dialog.ChargeConfirmDialog
import presenters.ActionCallback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/charge/channelDetail")
class ChargingChannelDetailActivity : BaseVmActivity(), CancelConfirmDialog.OnConfirmListener,
    ChargeConfirmDialog.OnChargeConfirmListener {
    /**
     * Filled from the "orderNumber" intent string extra by the Autowired injector; stays null when
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var orderNumber: String? = null

    /**
     * Filled from the "isOrder" extra the same way; only the exact string "1" changes the toolbar
     * title.
     */
    @JvmField
    @Autowired
    var isOrder: String? = null

    /**
     * Created lazily on first access through ChargeViewModelFactory and kept across configuration
     * changes, so all observers and dialog callbacks share one instance.
     */
    override val viewModel by viewModels<ChargeViewModel> {
        ChargeViewModelFactory(
            this
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so refresh receives RefreshEvent posts only while
        // the activity exists.
        EventBus.getDefault().register(this)
        val listBinding = DataBindingUtil.setContentView<GroupedListBinding>(
            this,
            R.layout.activity_charging_channel_detail
        ).apply {
            setListModel(viewModel)
            lifecycleOwner = this@ChargingChannelDetailActivity
        }
        if ("1" == isOrder) {
            listBinding.toolbar.title = resources.getString(R.string.order_detail)
        }
        listBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The toolbar's progress action reloads through the same launchLoading call a RefreshEvent
        // triggers.
        listBinding.includedToolbarBinding.setProgressState(object : ActionCallback {
            override fun onAction() {
                viewModel.launchLoading()
            }
        })
        viewModel.detailLiveData.observe(this, object : Observer<ChargingChannelDetailBean?> {
            override fun onChanged(detail: ChargingChannelDetailBean?) {
                // Turns a full 360 degrees around the view's centre every 3000 ms and restarts
                // forever, so the icon spins until clearAnimation runs for any other status.
                val ra = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                ra.duration = 3000
                ra.repeatMode = Animation.RESTART
                ra.repeatCount = Animation.INFINITE
                if (detail!!.chargeStatus == 3) {
                    listBinding.secondaryIconView.startAnimation(ra)
                } else {
                    listBinding.secondaryIconView.clearAnimation()
                }
            }
        })
        viewModel.chargingLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(show: Boolean?) {
                if (show!!) {
                    // Resetting to false consumes the signal, so a redelivered latest value after
                    // re-observing, such as after rotation, does not open a second dialog; the
                    // false callback this causes is ignored.
                    viewModel.chargingLiveData.value = false
                    val dialog: CancelConfirmDialog =
                        CancelConfirmDialog().apply {
                            mListener = this@ChargingChannelDetailActivity
                        }
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    dialog.show(ft, "")
                }
            }
        })
        viewModel.loadingLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(show: Boolean?) {
                if (show!!) {
                    // Same one-shot reset as above, here opening the start-charge confirmation.
                    viewModel.loadingLiveData.value = false
                    val dialog: ChargeConfirmDialog =
                        ChargeConfirmDialog().apply {
                            mListener = this@ChargingChannelDetailActivity
                        }
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    dialog.show(ft, "")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // refresh.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; the event object, which may be null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshChargeChannelDetailEvent: RefreshEvent?) {
        viewModel.launchLoading()
    }

    /**
     * Called when the CancelConfirmDialog opened by the chargingLiveData observer is confirmed.
     */
    override fun onConfirm() {
        // Runs on the view model's scope with its shared coroutine context
        viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) {
            StopChargeLambda(viewModel)()
        }
    }

    /**
     * Called when the ChargeConfirmDialog opened by the loadingLiveData observer is confirmed;
     * mirrors onConfirm with StartChargeLambda.
     */
    override fun onChargeConfirm() {
        viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) {
            StartChargeLambda(viewModel)()
        }
    }
}
