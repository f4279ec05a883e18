/*
 * Shows one inventory order's details in a tabbed pager and sends the screen's buttons to filter,
 * range, search, scan and mail-submit flows. One ButtonClickListener class serves every button,
 * and an index picks the branch. Results return through onActivityResult. Request code 0 carries a
 * filter that is copied into the view model's query parameters before a reload. Request code 1
 * carries a scanned asset number that opens the update screen. A successful submit posts
 * InventoryCreatedEvent on EventBus and closes the screen, and the activity also subscribes to
 * that event to reload the order detail.
 */
package com.dratavia.dolphin.ui.assets.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.assetdetail.InventoryDetailPagerAdapter
import assetdetail.InventoryDetailTabConfigurator
import app.assetdetail.InventoryOrderViewModelFactory
import app.base.BaseVmActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.inspection.controller.ScanActivity
import app.base2.LoginViewModel
import app.databinding.ProfileHeaderBinding
import app.dialog.SendMailDialogFragment
import app.model2.InventoryCreatedEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback
import app.assets.viewmodel.AssetDetailViewModel
import app.assets.viewmodel.SubmitAssetLambda

class InventoryDetailActivity : BaseVmActivity(), SendMailDialogFragment.MailListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built lazily by InventoryOrderViewModelFactory with this activity passed in, so it is first
     * created when onCreate binds it to the layout.
     */
    override val viewModel: AssetDetailViewModel by viewModels {
        InventoryOrderViewModelFactory(
            this
        )
    }



    /**
     * Only RESULT_OK results are handled, so a cancelled filter or scan changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 0 comes from AssetsFilterActivity, started by listener index 1. The
                // returned filter, each of its six fields and the queryParams map must all be
                // non-null, or a force-unwrap throws. The map is changed in place, and
                // loadOrderDetail then reloads with it.
                0 -> {
                    viewModel.filter.value = data!!.getParcelableExtra("filter")
                    viewModel.queryParams.value!!["building"] = viewModel.filter.value!!.building!!
                    viewModel.queryParams.value!!["floor"] = viewModel.filter.value!!.floor!!
                    viewModel.queryParams.value!!["room"] = viewModel.filter.value!!.room!!
                    viewModel.queryParams.value!!["assetType"] = viewModel.filter.value!!.assetType!!
                    viewModel.queryParams.value!!["responsibleName"] = viewModel.filter.value!!.responsibleName!!
                    viewModel.queryParams.value!!["departmentName"] = viewModel.filter.value!!.departmentName!!
                    viewModel.loadOrderDetail()
                }
                // Request code 1 comes from ScanActivity, started by listener index 5. The result
                // extra becomes the asset number passed, with this order's id, to
                // UpdateAssetsDetailActivity.
                1 -> {
                    data?.let {
                        val assetNo = it.getStringExtra("result")!!
                        Log.v("devuser",assetNo)
                        startActivity(
                            Intent(
                                this, UpdateAssetsDetailActivity::class.java
                            ).putExtra("id", intent.getStringExtra("id")!!)
                                .putExtra("assetNo", assetNo)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so refreshList only receives events while
        // the activity is alive.
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<ProfileHeaderBinding>(
            this, R.layout.activity_inventory_detail
        )
        binding.setProfileViewModel(viewModel)
        binding.lifecycleOwner = this


        // Each index picks a branch in ButtonClickListener.onClick: 0 closes the screen, 1 opens
        // the filter, 2 the range screen, 3 the mail dialog and 4 the search list. The image view
        // below gets 5 for scanning.
        binding.toolbar.setNavigationOnClickListener(ButtonClickListener(0, this))
        binding.phoneText.setOnClickListener(ButtonClickListener(1, this))
        binding.scopeView.setOnClickListener(ButtonClickListener(2, this))
        binding.submitText.setOnClickListener(ButtonClickListener(3, this))
        binding.footer.setOnClickListener(ButtonClickListener(4, this))

        // A true result notifies subscribers through InventoryCreatedEvent and then closes this
        // screen. A false result leaves the screen open.
        viewModel.submitted.observe(this, Observer { success ->
            if (success) {
                EventBus.getDefault().post(InventoryCreatedEvent())
                finish()
            }
        })

        viewModel.orderDetail.observe(this, Observer { orderDetail ->
            (supportFragmentManager.findFragmentByTag("loading") as DialogFragment?)?.dismiss()
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewPager.offscreenPageLimit = 3

            val adapter = InventoryDetailPagerAdapter(this, this)
            binding.viewPager.adapter = adapter
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                InventoryDetailTabConfigurator(orderDetail)
            ).attach()
        })

        // The layout's handler lets a bound view request a fresh load of the order detail.
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.loadOrderDetail()
            }
        })

        binding.imageView.setOnClickListener(ButtonClickListener(5, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread for each InventoryCreatedEvent posted while registered,
     * including the one this activity posts after its own successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshInventoryEvent: InventoryCreatedEvent) {
        viewModel.loadOrderDetail()
    }

    /**
     * Called by SendMailDialogFragment with the entered address. The submit runs in viewModelScope
     * with the contexts from createFallbackHandler and viewModel.scope added, so the coroutine is
     * tied to the view model rather than to this activity.
     */
    override fun onMailSubmitted(address: String) {
        viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) {
            SubmitAssetLambda(viewModel, address).submit()
        }
    }

    /**
     * Holds a strong reference to the host activity. The index is fixed at construction and
     * selects the action.
     */
    class ButtonClickListener(
        private val index: Int,
        private val host: InventoryDetailActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                0 -> host.finish()
                1 -> {
                    // The current filter is passed so the filter screen can start from it, and its
                    // result comes back as request code 0.
                    host.startActivityForResult(
                        Intent(
                            host, AssetsFilterActivity::class.java
                        ).putExtra("filter", host.viewModel.filter.value), 0
                    )
                }
                2 -> {
                    // The order id must be in this activity's launching intent, or the
                    // force-unwrap throws.
                    host.startActivity(
                        Intent(
                            host, InventoryRangeActivity::class.java
                        ).putExtra("id", host.intent.getStringExtra("id")!!)
                    )
                }
                3 -> {
                    // The dialog tagged submit is reused while the fragment manager still holds
                    // it, and a new one is made otherwise. In both cases the listener is set to
                    // this host so onMailSubmitted reaches the current activity. show is skipped
                    // when the dialog is already added, so it is never added twice.
                    val fragment = host.supportFragmentManager.findFragmentByTag("submit")
                    val transaction = host.supportFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    if (fragment != null) {
                        //进行复用
                        val mailDialog = fragment as SendMailDialogFragment
                        mailDialog.mListener = host
                        if (!mailDialog.isAdded) {
                            mailDialog.show(transaction, "submit")
                        }
                    } else {
                        val mailDialog = SendMailDialogFragment()
                        mailDialog.mListener = host
                        if (!mailDialog.isAdded) {
                            mailDialog.show(transaction, "submit")
                        }
                    }

                }
                4 -> {
                   // The search screen receives the order id and the current filter, which may be
                   // null.
                   host.startActivity(
                           Intent(
                                   host, InventoryListSearchActivity::class.java
                           ).putExtra("id", host.intent.getStringExtra("id")!!).putExtra("filter",host.viewModel.filter.value)
                   )
                }
                5->{
                    // ScanActivity gets scanType 2, and its result returns as request code 1.
                    host.startActivityForResult(
                            Intent(host,ScanActivity::class.java).putExtra("scanType",2),1
                    )
                }
                else -> throw NullPointerException()
            }
        }
    }
}
