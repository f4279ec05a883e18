/*
 * Shows the user's orders as swipeable tabs, one page per entry in OrderMenuViewModel's
 * orderMenus. When a non-empty list arrives, the ViewPager2 gets a new OrderPagerAdapter built
 * from it. TabLayoutMediator then links the TabLayout to the pager, with OrderTabConfigurator
 * labelling the tabs. The handler callback asks the model to load the menus again.
 */
package com.dratavia.dolphin.ui.user.controller

import app.account.OrderMenuViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.search.community.OrderMenuViewModelFactory
import app.search.community.OrderPagerAdapter
import app.search.community.OrderTabConfigurator
import app.databinding.TabPagerBinding4
import presenters.ActionCallback

@Route(path = "/my/order")
class MyOrderActivity : BaseVmActivity() {
    override val viewModel by ViewModelLazy(OrderMenuViewModel::class, { viewModelStore }, { OrderMenuViewModelFactory(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TabPagerBinding4 = DataBindingUtil.setContentView(this, R.layout.activity_my_order)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.lifecycleOwner = this
        binding.setProfile(viewModel)
        val viewPager = binding.viewPager
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewModel.orderMenus.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The offscreen limit equals the number of menus, so every tab's page stays alive
                // once created; for example, 4 menus give a limit of 4. The non-empty check
                // matters here because ViewPager2 rejects a limit of 0.
                viewPager.offscreenPageLimit = it!!.size
                viewPager.adapter = OrderPagerAdapter(this, it, this)
                TabLayoutMediator(binding.tabLayout, binding.viewPager, OrderTabConfigurator(it!!)).attach()
            }
        }
        binding.setHandler(ActionCallback {
            viewModel.loadOrderMenus()
        })
    }
}
