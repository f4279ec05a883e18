/*
 * Hosts a tab strip above a ViewPager2 whose pages come from RenviFenPagerAdapter.
 * TabLayoutMediator links the two and builds each tab from a custom layout. The ARouter annotation
 * lets the screen be opened by its path.
 */
package com.dratavia.dolphin.ui.waterelectricitymeter.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.TabToolbarPagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import renvifen.ui.RenviFenPagerAdapter

/**
 * Navigation by this path reaches this activity, so changing the string changes how it is opened.
 */
@Route(path = "/my/utilities")
class RenviFenInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TabToolbarPagerBinding = DataBindingUtil.setContentView(this, R.layout.activity_water_electricity_info)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.lifecycleOwner = this
        val viewPager = binding.viewPager
        val pagerAdapter = RenviFenPagerAdapter(this, this)
        viewPager.adapter = pagerAdapter
        // The lambda runs once per tab when attach() is called, and again whenever the adapter's
        // pages change.
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            val customView: View =
                LayoutInflater.from(this).inflate(R.layout.custom_visitor_tab, null)
            // The view is inflated with no parent, and the assertion throws if the layout lacks a
            // TextView with id text.
            val tabTextView = customView.findViewById<TextView>(R.id.text)!!
            // Tab labels depend on position: 0 is electricity, 1 is water. This order must match
            // the pages in `RenviFenPagerAdapter`. Any other position keeps the layout's
            // default text.
            when (position) {
                0 -> tabTextView.text = "用电"
                1 -> tabTextView.text = "用水"
            }
            // The custom view takes the place of the tab's default label view.
            tab.setCustomView(customView)
        }.attach()
    }
}
