/*
 * Shows an agency's details in a tab pager with a retry action and shortcuts on two text views of
 * the emptyState binding. Once agencyDetail emits, the pager adapter and tab mediator are
 * installed, and the retry callback reloads the agency. Tapping tvPhone opens WebViewActivity on
 * the agency home page, while long presses copy a value and show a toast.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.AppBarTabBinding
import app.message.ui.AgencyDetailPagerAdapter
import app.message.ui.AgencyTabConfigurator
import app.message.ui.StarViewModelFactory
import app.util.ToastHelper
import app.viewmodel6.AgencyDetailViewModel
import presenters.ActionCallback
import com.dratavia.dolphin.ui.main.controller.WebViewActivity

class AgencyDetailActivity : BaseActivity() {

    /**
     * Internal rather than private, so other classes in this module can read it as well.
     */
    internal val viewModel by viewModels<AgencyDetailViewModel> { StarViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AppBarTabBinding>(this, R.layout.activity_agency_detail).apply {
            setViewModel(this@AgencyDetailActivity.viewModel)
            lifecycleOwner = this@AgencyDetailActivity
            toolbar.setNavigationOnClickListener { finish() }
        }

        viewModel.agencyDetail.observe(this, Observer {
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewPager.adapter = AgencyDetailPagerAdapter(this, this)
            TabLayoutMediator(binding.tabLayout, binding.viewPager, AgencyTabConfigurator(this)).attach()
        })
        binding.setListener(object : ActionCallback {
            override fun onAction() {
                viewModel.loadAgency()
            }
        })
        // This click and both long clicks read agencyDetail.value with !!, so they expect the
        // detail to have loaded before the views are touched.
        binding.emptyState.tvPhone.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("url", viewModel.agencyDetail.value!!.homePage)
            )
        }

        // Long press copies the home page or the subscription number to the clipboard
        binding.emptyState.tvPhone.setOnLongClickListener {
            val homePage = viewModel.agencyDetail.value!!.homePage
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("copy", homePage))
            // The same fixed message follows both copies.
            ToastHelper.show("\u590d\u5236\u6210\u529f")
            // Returning true consumes the long press, so no click fires after it.
            true
        }
        binding.emptyState.tvTitle.setOnLongClickListener {
            val subscriptionNumber = viewModel.agencyDetail.value!!.subscriptionNumber
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("copy", subscriptionNumber))
            ToastHelper.show("\u590d\u5236\u6210\u529f")
            true
        }
    }


}
