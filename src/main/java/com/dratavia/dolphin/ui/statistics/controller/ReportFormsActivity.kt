/*
 * Shows a horizontal ViewPager2 of report pages and links it to a tab strip whose labels come from
 * the view model's menu. The adapter must be set before the mediator attaches, since the tabs are
 * built from the adapter's pages.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.ChannelTabsBinding
import fragment.ReportFormsPagerAdapter
import app.viewmodel5.ReportFormsViewModel

@Route(path = "/discover/report")
class ReportFormsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the default factory, so the view model is scoped to this activity and survives
        // configuration changes.
        val viewModel = ViewModelProvider(
            this@ReportFormsActivity,
            defaultViewModelProviderFactory
        ).get(ReportFormsViewModel::class.java)

        val dataBinding = DataBindingUtil.setContentView<ChannelTabsBinding>(this@ReportFormsActivity,
            R.layout.activity_report_forms
        )
        dataBinding.setViewModel(viewModel)

        dataBinding.viewPager.apply{
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = ReportFormsPagerAdapter(this@ReportFormsActivity, this@ReportFormsActivity)
        }

        dataBinding.lifecycleOwner = this@ReportFormsActivity

        // Each menu entry is a string resource id passed to getText, so menu needs an entry for
        // every page position the adapter reports.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            tab.text = getText(viewModel.menu[position])
        }.attach()

        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
