/*
 * Shows the patrol screen as horizontally swiped pages from PatrolPagerAdapter, with a TabLayout
 * kept in step by TabLayoutMediator. Each tab's label is the string resource at the same index in
 * the view model's tabTitles, and the toolbar's back arrow closes the activity.
 */
package com.dratavia.dolphin.ui.patrol.controller

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.databinding.FeedTabsBinding
import app.patrol.ui.PatrolPagerAdapter
import app.viewmodel.PatrolTabsViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/** 巡更
 *
 */
@Route(path = "/patrol/route")
class PatrolActivity :  BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this, defaultViewModelProviderFactory).get(PatrolTabsViewModel::class.java)
        val binding = DataBindingUtil.setContentView<FeedTabsBinding>(this, R.layout.activity_patrol)
        binding.setViewModel(model)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Must be set before the mediator below attaches, because TabLayoutMediator.attach throws
        // when the ViewPager2 has no adapter; tabTitles needs an entry for every page position.
        binding.viewPager.adapter = PatrolPagerAdapter(this, this)
        binding.lifecycleOwner = this

        // To link TabLayout with ViewPager2, use TabLayoutMediator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getText(model.tabTitles[position])
        }.attach()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }



}
