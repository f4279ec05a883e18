/*
 * Hosts a two-tab pager of staff lists, reached through the routing path on the class, and titles
 * the toolbar with the company name from CompanyNameViewModel. StaffPagerAdapter supplies the
 * pages, and TabLayoutMediator keeps the tabs and pages in step, giving each tab a custom view.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import app.base.BaseActivity
import app.databinding.TabPagerBinding
import com.dratavia.dolphin.ui.phonebook.controller.EnterpriseViewModelFactory
import app.phonebook.StaffPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import app.phonebook.viewmodel.CompanyNameViewModel
import com.dratavia.dolphin.rg.R

@Route(path = "/discover/manageContact")
class EnterprisePhoneBookActivity :BaseActivity() {
    private val viewModel: CompanyNameViewModel by viewModels {
        EnterpriseViewModelFactory(this)
    }
    companion object{
        const val defaultIndex=0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TabPagerBinding>(this, R.layout.activity_enterprise_phone_book)
        binding.toolbar.setNavigationOnClickListener { view ->
            finish()
        }
        binding.lifecycleOwner = this
        // The pager is looked up on the inflated root rather than through the binding, and !!
        // throws if the layout lacks R.id.viewPager.
        val viewPager = binding.root.findViewById<ViewPager2>(R.id.viewPager)!!
        viewPager.adapter=StaffPagerAdapter(this,this)
        TabLayoutMediator(binding.tabLayout,viewPager) { tab, position ->
            val v: View = LayoutInflater.from(this)
                .inflate(R.layout.custom_visitor_tab, null)
            val text = v.findViewById<TextView>(R.id.text)
            // Only positions 0 and 1 get a label; any other position keeps whatever text the tab
            // layout inflates with.
            when (position) {
                0 -> {
                    text.text = "在职员工"
                }
                1 -> {
                    text.text = "离职员工"
                }
            }
            tab.customView = v
        }.attach()
        // Each emitted company name replaces the toolbar title while the activity is at least
        // started.
        viewModel.companyNameLive.observe(this, {
            binding.toolbar.title = it
        })


    }
}
