/*
 * Shows one company's detail as tabbed pages in a ViewPager2, built once the detail LiveData has a
 * value. The presenter callback triggers loadDetail() to fetch it. Tapping the phone text opens
 * WebViewActivity with the company's home page URL, and long-pressing it copies that URL.
 * Long-pressing the name text copies the subscription number. All three handlers read detail.value
 * at the moment of the gesture.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.databinding.TabPagerBinding6
import app.message.ui.CompanyDetailPagerAdapter
import app.message.ui.CompanyTabConfigurator
import app.message.ui.DetailIdFactory
import app.util.ToastHelper
import app.viewmodel6.CompanyDetailViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.ui.main.controller.WebViewActivity
import presenters.ActionCallback

/**
 * 公司详情
 */
class CompanyDetailActivity : BaseActivity() {

    /**
     * The view model is built through DetailIdFactory with this activity.
     */
    val detailViewModel by viewModels<CompanyDetailViewModel>() { DetailIdFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<TabPagerBinding6>(
            this,
            com.dratavia.dolphin.rg.R.layout.activity_company_detail
        ).apply {
            setViewModel(detailViewModel)
            lifecycleOwner = this@CompanyDetailActivity
            toolbar.setNavigationOnClickListener { finish() }
            // Each detail emission replaces the pager adapter and attaches a new
            // TabLayoutMediator.
            detailViewModel.detail.observe(this@CompanyDetailActivity, Observer {
                pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                pager.adapter = CompanyDetailPagerAdapter(this@CompanyDetailActivity, this@CompanyDetailActivity)
                // The adapter has to be set before attach(), because TabLayoutMediator throws if
                // the ViewPager2 has no adapter.
                TabLayoutMediator(
                    tabs,
                    pager,
                    CompanyTabConfigurator(this@CompanyDetailActivity)
                ).attach()
            })
            setPresenter(ActionCallback {
                // The presenter callback reloads the detail.
                detailViewModel.loadDetail()
            })
            // Tapping the home page does nothing until the detail has loaded.
            includedLayout.phoneText.setOnClickListener {
                val detail = detailViewModel.detail.value ?: return@setOnClickListener
                startActivity(
                    Intent(
                        this@CompanyDetailActivity,
                        WebViewActivity::class.java
                    ).putExtra("url", detail.homePage)
                )
            }
            includedLayout.phoneText.setOnLongClickListener {
                // When detail is null this still returns true, which consumes the long press
                // without copying anything.
                val homePage = (detailViewModel.detail.value ?: return@setOnLongClickListener true).homePage
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("copy", homePage))
                // The same toast follows both copy actions.
                ToastHelper.show("复制成功")
                true
            }
            // This copies the subscription number the same way the home page is copied. It also
            // does nothing if detail is still null.
            includedLayout.nameText.setOnLongClickListener {
                val subscriptionNumber = (detailViewModel.detail.value ?: return@setOnLongClickListener true).subscriptionNumber
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("copy", subscriptionNumber))
                ToastHelper.show("复制成功")
                // Returning true marks the long press as handled.
                true
            }
        }

    }

}
